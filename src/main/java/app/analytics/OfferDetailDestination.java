/*
 * Gives AnalyticsEvent the offer detail screen's names, with OfferDetailsDialogFragment under
 * command_part, through a shared INSTANCE.
 */
package app.analytics;

public final class OfferDetailDestination extends AnalyticsEvent {

    public static final OfferDetailDestination INSTANCE = new OfferDetailDestination("offer_detail_screen", "OfferDetailsDialogFragment", "command_part");

    public OfferDetailDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class matters to equality; hashCode returns a constant so equal objects hash
        // alike.
        if (!(o instanceof OfferDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1992761050;
    }

    /**
     * A fixed label, separate from the screen name.
     */
    @Override
    public String toString() {
        return "OfferDetailScreen";
    }
}
