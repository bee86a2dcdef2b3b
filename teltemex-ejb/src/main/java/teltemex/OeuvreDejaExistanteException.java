/*
 * Checked exception raised when a work's URL is already stored or the work is already shown in the
 * museum.
 */
package teltemex;

public class OeuvreDejaExistanteException extends Exception {
}
