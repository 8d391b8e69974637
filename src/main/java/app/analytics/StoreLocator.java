/*
 * Defines the analytics event for the restaurants list screen, in the "restaurant_part" section.
 * INSTANCE fixes the three strings, which the constructor forwards to the base unchanged.
 */
package app.analytics;

public final class StoreLocator extends AnalyticsEvent {
    public static final StoreLocator INSTANCE = new StoreLocator("restaurants_screen", "StoreLocatorFragment",
            "restaurant_part");

    public StoreLocator(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Type-only equality makes all StoreLocator objects equal, consistent with the fixed
        // hashCode.
        return !(object instanceof StoreLocator) ? false : true;
    }

    @Override
    public int hashCode() {
        return 13660104;
    }

    @Override
    public String toString() {
        return "StoreLocator";
    }
}
