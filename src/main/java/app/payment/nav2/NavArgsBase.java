/*
 * Empty abstract class with no fields or methods; it cannot be instantiated directly.
 */
package app.payment.nav2;

public abstract class NavArgsBase {
}
