/*
 * Interface with no members; implementing it adds no methods.
 */
package app.payment.options;

public interface ScreenContract {
}
