/*
 * Wraps any throwable in the parent domain exception, always passing 0.
 */
package app.cart.ui;

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException;

public final class WrappedNetworkException extends McDoException {
    public WrappedNetworkException(Throwable th) {
        super(th, 0);
    }
}
