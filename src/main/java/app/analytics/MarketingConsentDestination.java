/*
 * Gives AnalyticsEvent the consent management screen's names, with SelsaVelConsentFragment as
 * fragment name, through a shared INSTANCE.
 */
package app.analytics;

public final class MarketingConsentDestination extends AnalyticsEvent {

    /**
     * The part name is compte, not the account_part used by the other account screens here;
     * SelsaVelDestination uses compte too.
     */
    public static final MarketingConsentDestination INSTANCE = new MarketingConsentDestination("consent_management_screen", "SelsaVelConsentFragment", "compte");

    public MarketingConsentDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketingConsentDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -361838298;
    }

    @Override
    public String toString() {
        return "SelsaVelConsentManagementScreen";
    }
}
