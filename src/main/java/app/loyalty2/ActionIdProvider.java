/*
 * Declares one operation that reports an integer action id.
 */
package app.loyalty2;

public interface ActionIdProvider {
    int getActionId();
}
