/*
 * Defines the analytics event for the order-detail step of the table-service tutorial. It shares
 * its class name and section with the sibling tutorial events and differs from them only by name.
 */
package app.analytics;

public final class SatTutoOrderDetailsScreen extends AnalyticsEvent {
    public static final SatTutoOrderDetailsScreen INSTANCE = new SatTutoOrderDetailsScreen(
            "table_service_tutorial_order_detail_screen", "TutorialShippingFragment", "sat_part");

    public SatTutoOrderDetailsScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // All instances of this class compare equal whatever their strings, which is why hashCode
        // is a fixed constant.
        return !(object instanceof SatTutoOrderDetailsScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return 809203087;
    }

    @Override
    public String toString() {
        return "SatTutoOrderDetailsScreen";
    }
}
