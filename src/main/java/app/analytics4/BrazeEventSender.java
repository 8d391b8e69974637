/*
 * Sends an analytics event to Braze as a custom event, after logging it. The name always goes out;
 * when there are parameters, a BrazeProperties built from a JSON object of the event's key-value
 * pairs goes with it.
 */
package app.analytics4;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.util.Iterator;
import java.util.List;

import app.events.AnalyticsEvent;

import logging.Logger;

import kotlin.Pair;

import org.json.JSONObject;

public final class BrazeEventSender {
    /**
     * Must be set before sendEvent runs, because it is used without a null check.
     */
    public Braze braze;

    public final void sendEvent(AnalyticsEvent analyticsEvent) {
        try {
            Logger logger = Logger.INSTANCE;
            String str2 = analyticsEvent.name;
            List list2 = (List) analyticsEvent.params;
            logger.d("send event to Braze " + str2 + " - params : " + list2);
            Braze braze = this.braze;
            BrazeProperties brazeProperties = null;
            // params must be a non-null List of Pair; an empty list becomes null, so no properties
            // object is built and logCustomEvent receives null.
            if (list2.isEmpty()) {
                list2 = null;
            }
            if (list2 != null) {
                JSONObject jSONObject = new JSONObject();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    // The first component is the key and the second the value; a repeated key
                    // keeps the last value because put replaces it.
                    jSONObject.put((String) pair.component1(), pair.component2());
                }
                brazeProperties = new BrazeProperties(jSONObject);
            }
            braze.logCustomEvent(str2, brazeProperties);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
