/*
 * Bundles a user id with a JSON object for a deferred call: invoke forwards both to a.b when kind
 * is 0 and to BrazeUser.b otherwise, returning the callee's result.
 */
package app.analytics.tasks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PropertiesTask implements Function0 {
    public final int kind;
    public final String userId;
    public final JSONObject properties;

    public PropertiesTask(String userId, JSONObject properties, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.properties = properties;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is not validated, so any non-zero value selects BrazeUser.b.
        switch (kind) {
            case 0:
                return com.braze.models.outgoing.event.a.b(userId, properties);
            default:
                return BrazeUser.b(userId, properties);
        }
    }
}
