/*
 * Defines the analytics event for the participating-restaurants loyalty screen. The INSTANCE field
 * builds it once with fixed name, class name and section strings, all passed unchanged to the base
 * constructor.
 */
package app.analytics;

public final class FidelityRestaurants extends AnalyticsEvent {
    public static final FidelityRestaurants INSTANCE = new FidelityRestaurants("loyalty_restaurant_participant_screen",
            "FidelityOtherRestaurantsFragment", "loyalty_part");

    public FidelityRestaurants(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any two FidelityRestaurants objects are equal, even if built with different strings, so
        // hashCode is a constant.
        return !(object instanceof FidelityRestaurants) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1118174467;
    }

    @Override
    public String toString() {
        return "FidelityRestaurants";
    }
}
