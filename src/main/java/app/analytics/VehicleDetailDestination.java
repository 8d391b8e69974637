package app.analytics;

import kotlin.collections.MapsKt;

public final class VehicleDetailDestination extends AnalyticsEvent {

    public static final VehicleDetailDestination INSTANCE;

    static {
        // Extends AnalyticsEvent directly, so the part is given as "order" rather than derived
        // from a type.
        VehicleDetailDestination dest = new VehicleDetailDestination("funnel_add_vehicle", "AddVehicleDetailFragment", "order");
        INSTANCE = dest;
        // Runs once at class load, after INSTANCE is assigned; params become the one
        // shipping-mode pair (the base's namedValue, read from Koin then).
        dest.setParams(MapsKt.mapOf(dest.getNamedValue().asPair()));
    }

    public VehicleDetailDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VehicleDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450731946;
    }

    @Override
    public String toString() {
        return "VehicleDetail";
    }
}
