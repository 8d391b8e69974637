/*
 * Defines the analytics event for the restaurants card. It shares its class name and "home"
 * section with Home but has its own event name.
 */
package app.analytics;

public final class RestaurantCard extends AnalyticsEvent {
    public static final RestaurantCard INSTANCE = new RestaurantCard("restaurants_card_screen", "HomeFragment",
            "home");

    public RestaurantCard(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is by type only, which matches the constant hashCode.
        return !(object instanceof RestaurantCard) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1295666816;
    }

    @Override
    public String toString() {
        return "RestaurantCard";
    }
}
