/*
 * Gives AnalyticsEvent the gift consent screen's names, SelsaVelFragment under the part name
 * compte, through a shared INSTANCE.
 */
package app.analytics;

public final class SelsaVelDestination extends AnalyticsEvent {

    public static final SelsaVelDestination INSTANCE = new SelsaVelDestination("gift_consent_screen", "SelsaVelFragment", "compte");

    public SelsaVelDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every instance equals every other because only the class is tested; hashCode agrees by
        // returning a constant.
        if (!(o instanceof SelsaVelDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -129280913;
    }

    @Override
    public String toString() {
        return "SelsaVelScreen";
    }
}
