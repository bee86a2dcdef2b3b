/*
 * Checked exception raised when creating a museum whose theme is already stored.
 */
package teltemex;

public class MuseeDejaExistantException extends Exception {
}
