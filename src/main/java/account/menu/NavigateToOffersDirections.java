/*
 * Navigation action to navigate_to_offers that carries one OfferTypeFilter. Its two boolean
 * arguments are always false, so the filter alone tells instances apart in equals, hashCode and
 * the argument bundle.
 */
package account.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;

import app.work.core.HashUtils;

import java.io.Serializable;

public final class NavigateToOffersDirections implements androidx.navigation.NavDirections {
    public final OfferTypeFilter offerType;

    public NavigateToOffersDirections(OfferTypeFilter offerType) {
        this.offerType = offerType;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_offers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Filters are compared by reference, so two distinct filter objects that are equal
            // still give unequal directions.
            return (obj instanceof NavigateToOffersDirections) && this.offerType == ((NavigateToOffersDirections) obj).offerType;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUsingDalleBex", false);
        bundle.putBoolean("forceAllCapsTitle", false);
        // The filter goes under "type" as a Parcelable if its class implements Parcelable,
        // otherwise as a Serializable; if neither applies, the key is left out.
        boolean zIsAssignableFrom = Parcelable.class.isAssignableFrom(OfferTypeFilter.class);
        OfferTypeFilter offerTypeFilter = this.offerType;
        if (zIsAssignableFrom) {
            bundle.putParcelable("type", (Parcelable) (Object) offerTypeFilter);
        } else if (Serializable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putSerializable("type", offerTypeFilter);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The second term is built only from constants, so the hash varies with offerType alone.
        return this.offerType.hashCode() + HashUtils.combineHash(Boolean.hashCode(false) * 31, 31, false);
    }

    @Override
    public final String toString() {
        return "NavigateToOffers(isUsingDalleBex=false, forceAllCapsTitle=false, type=" + this.offerType + ")";
    }
}
