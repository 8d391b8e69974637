// Stand-in for the session-replay SDK's task poster (com.solraren.android, which no registry here serves), under
// the shrunk name the app's files call it by: postDatalake runs the SDK's state change on the main thread (at once
// when called there).
package crashlog;

import android.os.Handler;
import android.os.Looper;

public final class DatalakeManager {
    private DatalakeManager() {
    }

    public static void postDatalake(boolean delayed, Runnable task) {
        if (!delayed && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
