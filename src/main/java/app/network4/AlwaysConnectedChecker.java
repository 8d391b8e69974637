/*
 * NetworkChecker that reports a connection on every call without checking anything.
 */
package app.network4;

public final class AlwaysConnectedChecker implements NetworkChecker {
    @Override
    public final boolean isConnected() {
        return true;
    }
}
