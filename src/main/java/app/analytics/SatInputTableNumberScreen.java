/*
 * Defines the analytics event for entering a table number, in the "sat_part" section. INSTANCE is
 * the shared copy with fixed strings, and the constructor forwards them to the base.
 */
package app.analytics;

public final class SatInputTableNumberScreen extends AnalyticsEvent {
    public static final SatInputTableNumberScreen INSTANCE = new SatInputTableNumberScreen(
            "table_service_input_table_number_screen", "TableEntryFragment", "sat_part");

    public SatInputTableNumberScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any two SatInputTableNumberScreen objects are equal regardless of their fields, which
        // keeps the constant hashCode consistent with equals.
        return !(object instanceof SatInputTableNumberScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return 936263788;
    }

    @Override
    public String toString() {
        return "SatInputTableNumberScreen";
    }
}
