/*
 * Immutable wrapper holding one AuthStore reference fixed at construction.
 */
package app.holder2;

public final class ValueHolder {
    public final AuthStore value;

    public ValueHolder(AuthStore sessionManager) {
        this.value = sessionManager;
    }
}
