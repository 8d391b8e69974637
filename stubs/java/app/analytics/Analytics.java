// Stand-in for the session-replay SDK's record of its public API calls (com.solraren.android, which no registry
// here serves), under the shrunk name the app's files call it by: submitMarketingCollectUpdate records the call's
// name ("resume_tracking", "stop_tracking" ...) in memory; nothing is sent.
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Analytics {
    private static final List<String> apiCalls = Collections.synchronizedList(new ArrayList<>());

    private Analytics() {
    }

    public static void submitMarketingCollectUpdate(String apiName) {
        apiCalls.add(apiName);
    }

    /** The API calls recorded so far, oldest first. */
    public static List<String> getApiCalls() {
        synchronized (apiCalls) {
            return new ArrayList<>(apiCalls);
        }
    }
}
