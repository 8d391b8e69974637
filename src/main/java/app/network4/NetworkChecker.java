/*
 * Contract for connectivity queries, with a shared AlwaysConnectedChecker constant that reports
 * true.
 */
package app.network4;

public interface NetworkChecker {

    AlwaysConnectedChecker alwaysConnected = new AlwaysConnectedChecker();

    boolean isConnected();
}
