/*
 * Gives AnalyticsEvent the offers screen's names, CatalogOffersFragment under command_part,
 * through a shared INSTANCE.
 */
package app.analytics;

public final class OffersDestination extends AnalyticsEvent {

    public static final OffersDestination INSTANCE = new OffersDestination("offers_screen", "CatalogOffersFragment", "command_part");

    public OffersDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality tests the class and nothing else, so every instance equals every other.
        if (!(o instanceof OffersDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 335179562;
    }

    /**
     * Returns a fixed label rather than the screen name.
     */
    @Override
    public String toString() {
        return "Offers";
    }
}
