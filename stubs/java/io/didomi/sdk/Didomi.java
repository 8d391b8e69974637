// Stand-in for io.didomi.sdk:android (the Didomi consent SDK), which no registry here serves. Only the members
// that the app's files call, written from those calls. Nothing is loaded from a server: the instance is ready at
// once. setupUI marks the notice as shown (no view is drawn); the user's choice in the notice is setUserStatus (the
// purposes and vendors enabled and disabled), which records it, closes the notice and sends ConsentChangedEvent to
// every listener. showPreferences (the consent settings reopened later) marks the preferences as shown, until the
// next choice closes them. Until a choice is made the consent is empty and the status should be collected; reset
// forgets the choice.
package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.didomi.sdk.events.ConsentChangedEvent;

public class Didomi {
    private static Didomi instance;

    private UserStatus userStatus = UserStatus.empty();
    private boolean choiceMade;
    private final List<EventListener> listeners = new ArrayList<>();
    private boolean noticeVisible;
    private boolean preferencesVisible;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    /** Sets up the consent UI on the activity: the notice is shown when the status should be collected. */
    public synchronized void setupUI(FragmentActivity activity) {
        noticeVisible = shouldUserStatusBeCollected();
    }

    /** Opens the preferences on the activity, where the user makes the choice again (no view is drawn). */
    public synchronized void showPreferences(FragmentActivity activity) {
        preferencesVisible = true;
    }

    public synchronized boolean isPreferencesVisible() {
        return preferencesVisible;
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

    /**
     * The user's choice in the notice or the preferences: the purposes and vendors whose consent is enabled and
     * disabled. Recorded, the notice and the preferences close, and each listener gets ConsentChangedEvent (on the
     * calling thread).
     */
    public boolean setUserStatus(Set<String> enabledPurposes, Set<String> disabledPurposes,
                                 Set<String> enabledVendors, Set<String> disabledVendors) {
        List<EventListener> toCall;
        synchronized (this) {
            userStatus = new UserStatus(
                new UserStatus.Collection(new UserStatus.Ids(copy(enabledPurposes), copy(disabledPurposes))),
                new UserStatus.Collection(new UserStatus.Ids(copy(enabledVendors), copy(disabledVendors))));
            choiceMade = true;
            noticeVisible = false;
            preferencesVisible = false;
            toCall = new ArrayList<>(listeners);
        }
        ConsentChangedEvent event = new ConsentChangedEvent();
        for (EventListener listener : toCall) {
            listener.consentChanged(event);
        }
        return true;
    }

    private static Set<String> copy(Set<String> ids) {
        return Collections.unmodifiableSet(new HashSet<>(ids));
    }

    public Set<String> getRequiredPurposeIds() {
        return Collections.emptySet();
    }

    public Set<String> getRequiredVendorIds() {
        return Collections.emptySet();
    }

    public synchronized boolean shouldUserStatusBeCollected() {
        return !choiceMade;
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

    /** Forgets the user's choice and closes the notice and the preferences. */
    public synchronized void reset() {
        userStatus = UserStatus.empty();
        choiceMade = false;
        noticeVisible = false;
        preferencesVisible = false;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
