package app.loyalty2;

import zipline.HtmlTags;

/**
 * A loyalty state holding one flag. Equality, hashing and text all depend on that flag alone, so
 * two instances with the same flag are interchangeable.
 */
public final class LoyaltyNotActivatedState extends LoyaltyState {
    public final boolean displayNoticeFavRestaurant;

    public LoyaltyNotActivatedState(boolean displayNoticeFavRestaurant) {
        this.displayNoticeFavRestaurant = displayNoticeFavRestaurant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LoyaltyNotActivatedState) {
            LoyaltyNotActivatedState state = (LoyaltyNotActivatedState) other;
            return this.displayNoticeFavRestaurant == state.displayNoticeFavRestaurant;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals, which compares
        // only the flag.
        return Boolean.hashCode(this.displayNoticeFavRestaurant);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("LoyaltyNotActivatedState(displayNoticeFavRestaurant=", ")", this.displayNoticeFavRestaurant);
    }
}
