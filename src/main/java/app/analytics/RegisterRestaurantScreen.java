/*
 * Defines the analytics event for the sign-up favourite-restaurant screen, in the "login_part"
 * section. INSTANCE holds the fixed strings, and the constructor passes them to the base
 * unchanged.
 */
package app.analytics;

public final class RegisterRestaurantScreen extends AnalyticsEvent {
    public static final RegisterRestaurantScreen INSTANCE = new RegisterRestaurantScreen("inscription_restaurant_screen",
            "RegisterFavoriteRestaurantFragment", "login_part");

    public RegisterRestaurantScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends on the class alone, so any two instances are equal and the constant
        // hashCode stays consistent.
        return !(object instanceof RegisterRestaurantScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1395507615;
    }

    @Override
    public String toString() {
        return "RegisterRestaurantScreen";
    }
}
