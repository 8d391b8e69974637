/*
 * Defines the analytics event for the geolocation status prompt, tagged with the "car_part"
 * section. INSTANCE holds the fixed strings, which the constructor forwards to the base without
 * change.
 */
package app.analytics;

public final class GeolocalisationActivation extends AnalyticsEvent {
    public static final GeolocalisationActivation INSTANCE = new GeolocalisationActivation(
            "geolocalisation_status_screen", "ActivateParameterPromptDialog", "car_part");

    public GeolocalisationActivation(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every instance equals every other one whatever its strings, so returning one constant
        // from hashCode keeps the pair consistent.
        return !(object instanceof GeolocalisationActivation) ? false : true;
    }

    @Override
    public int hashCode() {
        return -592056428;
    }

    @Override
    public String toString() {
        return "GeolocalisationActivation";
    }
}
