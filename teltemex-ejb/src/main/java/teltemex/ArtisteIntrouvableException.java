/*
 * Checked exception raised when no artist is stored under the requested name.
 */
package teltemex;

public class ArtisteIntrouvableException extends Exception {
}
