// Stand-in for io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves. Only the members
// that the app's files call, written from those calls. Nothing is loaded from a server: the instance is ready at
// once, and the user's consent (enabled/disabled purposes and vendors) is kept in memory. While no choice has been
// made, the status should be collected, and setupUI marks the notice as shown on that activity (no view is drawn).
// reset forgets the choice.
package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Didomi {
    private static Didomi instance;

    private WeakReference<FragmentActivity> uiActivity = new WeakReference<>(null);
    private final List<EventListener> listeners = new ArrayList<>();
    private final Set<String> requiredPurposeIds = new LinkedHashSet<>();
    private final Set<String> requiredVendorIds = new LinkedHashSet<>();
    private UserStatus userStatus = UserStatus.empty();
    private boolean statusCollected;
    private boolean noticeVisible;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    /** Sets up the consent UI on the activity: the notice is shown when the status should be collected. */
    public synchronized void setupUI(FragmentActivity activity) {
        uiActivity = new WeakReference<>(activity);
        if (shouldUserStatusBeCollected()) {
            noticeVisible = true;
        }
    }

    /** Nothing is loaded remotely, so the SDK is always ready. */
    public boolean isReady() {
        return true;
    }

    /** Runs the callable once the SDK is ready (here at once, on the calling thread). */
    public void onReady(DidomiCallable callable) {
        try {
            callable.call();
        } catch (Exception e) {
            Log.e("Error while running an onReady callback", e);
        }
    }

    public synchronized void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public synchronized UserStatus getUserStatus() {
        return userStatus;
    }

    public synchronized Set<String> getRequiredPurposeIds() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(requiredPurposeIds));
    }

    public synchronized Set<String> getRequiredVendorIds() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(requiredVendorIds));
    }

    public synchronized boolean shouldUserStatusBeCollected() {
        return !statusCollected;
    }

    public synchronized boolean isNoticeVisible() {
        return noticeVisible;
    }

    /** The consent as a query string that a web view page reads: enabled and disabled ids, comma-separated. */
    public synchronized String getQueryStringForWebView() {
        return encode(
            "purposes_enabled=" + String.join(",", userStatus.getPurposes().getConsent().getEnabled())
                + "&purposes_disabled=" + String.join(",", userStatus.getPurposes().getConsent().getDisabled())
                + "&vendors_enabled=" + String.join(",", userStatus.getVendors().getConsent().getEnabled())
                + "&vendors_disabled=" + String.join(",", userStatus.getVendors().getConsent().getDisabled()));
    }

    /** Forgets the user's choice: the status must be collected again. */
    public synchronized void reset() {
        userStatus = UserStatus.empty();
        statusCollected = false;
        noticeVisible = false;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
