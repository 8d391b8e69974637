/*
 * Wraps any throwable in the app's network exception type, always passing 0 as the second argument
 * to the superclass.
 */
package app.passwordcheck;

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException;

public final class WrappedNetworkException extends McDoException {
  public WrappedNetworkException(Throwable t) {
    super(t, 0);
  }
}
