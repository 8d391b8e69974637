/*
 * Gives AnalyticsEvent the names of the reservation list screen, which sits under account_part
 * with AnimationBookingsHistoryFragment.
 */
package app.analytics;

public final class BookingHistoryDestination extends AnalyticsEvent {

    public static final BookingHistoryDestination INSTANCE = new BookingHistoryDestination("reservation_list", "AnimationBookingsHistoryFragment", "account_part");

    public BookingHistoryDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is tested, so all instances are equal; the constant hashCode matches
        // that.
        if (!(o instanceof BookingHistoryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 275712142;
    }

    /**
     * Returns a fixed label, not the screen name.
     */
    @Override
    public String toString() {
        return "BookingHistory";
    }
}
