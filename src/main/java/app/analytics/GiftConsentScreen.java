/*
 * Builds gift-consent analytics events whose name comes from an int type code. Each event keeps a
 * parent event, and its route is that parent's name.
 */
package app.analytics;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class GiftConsentScreen extends AnalyticsEvent {
    public final String name;
    public final AnalyticsEvent parent;

    public GiftConsentScreen(AnalyticsEvent parent, String name) {
        // Uses the base's two-argument constructor and stores the name locally, because getName
        // returns this field.
        super(name, "screen_name");
        this.name = name;
        this.parent = parent;
    }

    public GiftConsentScreen(boolean answer, AnalyticsEvent parent, int type) {
        // Type 4 gives gift_consent_cta and any other value gives gift_consent_modify; the flag is
        // then boxed and added as the "answer" parameter.
        this(parent, type == 4 ? "gift_consent_cta" : "gift_consent_modify");
        Boolean boxedAnswer = answer;
        this.addParameters(MapsKt.mapOf(new Pair<>("answer", boxedAnswer)));
    }

    public GiftConsentScreen(AnalyticsEvent parent, int type) {
        // Type 1 maps to gift_consent_error_quit, type 2 to gift_consent_error_retry, and any
        // other value to gift_consent_error.
        this(parent, type == 1 ? "gift_consent_error_quit" : (type == 2 ? "gift_consent_error_retry" : "gift_consent_error"));
    }

    @Override
    public String getRoute() {
        return this.parent.getName();
    }

    @Override
    public String getName() {
        return this.name;
    }
}
