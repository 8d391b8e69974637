package app.analytics;

import kotlin.collections.MapsKt;

public final class GuestPersonalInformationFormScreen extends AnalyticsEvent {
    public static final GuestPersonalInformationFormScreen INSTANCE = new GuestPersonalInformationFormScreen(
            "guest_mode_personal_information", "GuestPersonalInformationFormFragment", "order");

    static {
        // Runs once at class load, after INSTANCE is set, and attaches the shipping-mode pair (the
        // base's namedValue) as a parameter to the shared instance only.
        INSTANCE.addParameters(MapsKt.mapOf(INSTANCE.getNamedValue().asPair()));
    }

    public GuestPersonalInformationFormScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // All instances compare equal regardless of their strings.
        return !(object instanceof GuestPersonalInformationFormScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1545824681;
    }

    @Override
    public String toString() {
        return "GuestPersonalInformationFormScreen";
    }
}
