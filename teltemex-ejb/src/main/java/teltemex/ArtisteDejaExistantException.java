/*
 * Checked exception raised when creating an artist whose name is already stored.
 */
package teltemex;

public class ArtisteDejaExistantException extends Exception {
}
