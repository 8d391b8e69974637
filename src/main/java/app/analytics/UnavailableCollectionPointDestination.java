/*
 * Gives AnalyticsEvent the unavailable collection point screen's names, with MessageDialog as
 * fragment name under car_part, through a shared INSTANCE.
 */
package app.analytics;

public final class UnavailableCollectionPointDestination extends AnalyticsEvent {

    public static final UnavailableCollectionPointDestination INSTANCE = new UnavailableCollectionPointDestination("unavailable_collection_point_screen", "MessageDialog", "car_part");

    public UnavailableCollectionPointDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class test alone decides equality, so any two instances are equal whatever strings
        // they hold, and the constant hashCode keeps that consistent.
        if (!(o instanceof UnavailableCollectionPointDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1717507381;
    }

    @Override
    public String toString() {
        return "UnavailableCollectionPoint";
    }
}
