/*
 * Adds error logging, a token-change hook, and scheduling and cancelling of dispatches by integer
 * id to SubscriptionSource.
 */
package app.messaging.dispatch;

import zipline.ScopedResource;

public interface MessageDispatchListener extends SubscriptionSource, ScopedResource {
    void logError(String str, String str2, Throwable th);

    void onTokenChanged(String str);

    void scheduleDispatch(int i, int i2);

    void cancelDispatch(int i);
}
