/*
 * Checked exception carrying only the message passed to its constructor.
 */
package app.register.phone;

public final class ValidationException2 extends Exception {
    public ValidationException2(String str) {
        super(str);
    }
}
