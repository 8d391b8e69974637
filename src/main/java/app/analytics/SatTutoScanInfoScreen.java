/*
 * Defines the analytics event for the scan-info step of the table-service tutorial. The shared
 * INSTANCE holds the fixed strings, and the constructor passes them to the base unchanged.
 */
package app.analytics;

public final class SatTutoScanInfoScreen extends AnalyticsEvent {
    public static final SatTutoScanInfoScreen INSTANCE = new SatTutoScanInfoScreen(
            "table_service_tutorial_scan_info_screen", "TutorialShippingFragment", "sat_part");

    public SatTutoScanInfoScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is decided by class alone, so any two instances are equal and hashCode returns
        // one constant.
        return !(object instanceof SatTutoScanInfoScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1026676346;
    }

    @Override
    public String toString() {
        return "SatTutoScanInfoScreen";
    }
}
