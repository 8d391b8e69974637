/*
 * Mutable holder for a single retry count, starting at zero.
 */
package app.network5;

public final class RetryCounter {
    public int retryCount;
}
