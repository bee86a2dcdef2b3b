/*
 * Checked exception raised when no museum is stored under the given theme.
 */
package teltemex;

public class MuseeIntrouvableException extends Exception {
}
