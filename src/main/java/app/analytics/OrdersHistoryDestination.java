/*
 * Gives AnalyticsEvent the account history screen's names, OrdersHistoryFragment under
 * account_part, through a shared INSTANCE.
 */
package app.analytics;

public final class OrdersHistoryDestination extends AnalyticsEvent {

    /**
     * The same fragment name appears in the two preparation launch destinations, which use
     * car_part instead.
     */
    public static final OrdersHistoryDestination INSTANCE = new OrdersHistoryDestination("account_history_screen", "OrdersHistoryFragment", "account_part");

    public OrdersHistoryDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality looks at the class only.
        if (!(o instanceof OrdersHistoryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -651238148;
    }

    @Override
    public String toString() {
        return "OrdersHistory";
    }
}
