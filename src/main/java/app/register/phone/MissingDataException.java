/*
 * Checked exception with no message and no cause.
 */
package app.register.phone;

public final class MissingDataException extends Exception {
    public MissingDataException() {
        super();
    }
}
