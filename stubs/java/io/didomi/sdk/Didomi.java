// Stand-in for io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves. Only the members
// that MainActivity and its Koin definition call. No consent notice is configured here, so setupUI shows nothing;
// it records the activity it was set up on.
package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;
import java.lang.ref.WeakReference;

public class Didomi {
    private static Didomi instance;

    private WeakReference<FragmentActivity> uiActivity = new WeakReference<>(null);

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    /** Sets up the consent UI on the activity (the notice, when one must be shown). */
    public void setupUI(FragmentActivity activity) {
        uiActivity = new WeakReference<>(activity);
    }
}
