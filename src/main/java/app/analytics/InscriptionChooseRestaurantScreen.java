/*
 * Defines the analytics event for choosing a restaurant during sign-up, in the "login_part"
 * section. The shared INSTANCE fixes the three strings, which the constructor forwards to the base
 * unchanged.
 */
package app.analytics;

public final class InscriptionChooseRestaurantScreen extends AnalyticsEvent {
    public static final InscriptionChooseRestaurantScreen INSTANCE = new InscriptionChooseRestaurantScreen(
            "inscription_choose_restaurant_screen", "RestaurantsFragment", "login_part");

    public InscriptionChooseRestaurantScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any instance of this class is equal to any other, even when built with other strings, so
        // hashCode returns one constant value.
        return !(object instanceof InscriptionChooseRestaurantScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return 178329285;
    }

    @Override
    public String toString() {
        return "InscriptionChooseRestaurantScreen";
    }
}
