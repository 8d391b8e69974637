// Stand-in for io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves. Only the members
// that the app's files call, written from those calls. Nothing is loaded from a server: the instance is ready at
// once. No call of the app records a choice, so the user's consent stays empty (no purpose or vendor enabled or
// disabled), the status should always be collected, no consent event is ever sent, and setupUI marks the notice
// as shown (no view is drawn) until reset.
package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Set;

public class Didomi {
    private static Didomi instance;

    private final UserStatus userStatus = UserStatus.empty();
    private boolean noticeVisible;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    /** Sets up the consent UI on the activity: the notice is shown when the status should be collected. */
    public synchronized void setupUI(FragmentActivity activity) {
        noticeVisible = true;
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

    /** The consent never changes here, so the listener is never called. */
    public void addEventListener(EventListener listener) {
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public Set<String> getRequiredPurposeIds() {
        return Collections.emptySet();
    }

    public Set<String> getRequiredVendorIds() {
        return Collections.emptySet();
    }

    public boolean shouldUserStatusBeCollected() {
        return true;
    }

    public synchronized boolean isNoticeVisible() {
        return noticeVisible;
    }

    /** The consent as a query string that a web view page reads: enabled and disabled ids, comma-separated. */
    public String getQueryStringForWebView() {
        return encode(
            "purposes_enabled=" + String.join(",", userStatus.getPurposes().getConsent().getEnabled())
                + "&purposes_disabled=" + String.join(",", userStatus.getPurposes().getConsent().getDisabled())
                + "&vendors_enabled=" + String.join(",", userStatus.getVendors().getConsent().getEnabled())
                + "&vendors_disabled=" + String.join(",", userStatus.getVendors().getConsent().getDisabled()));
    }

    /** Closes the notice. */
    public synchronized void reset() {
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
