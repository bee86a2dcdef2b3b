/*
 * Checked exception raised when a work's URL is unknown or the work is not shown in the museum.
 */
package teltemex;

public class OeuvreIntrouvableException extends Exception {
}
