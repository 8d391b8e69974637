/*
 * Contract for listing all subscriptions and finding one by string as a SqlCursor.
 */
package app.messaging.dispatch;

import app.sqlite.SqlCursor;

import java.util.Set;

import zipline.ScopedResource;

public interface SubscriptionSource extends ScopedResource {
    Set getSubscriptions();

    SqlCursor findSubscription(String str);
}
