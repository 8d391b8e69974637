/*
 * Navigation directions to the offers action, carrying one OfferTypeFilter stored under the key
 * type. Two instances are equal only when they hold the same filter instance, compared with ==.
 * The hash adds the filter's hash to a value mixed from the constant flags.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;

import java.io.Serializable;

import app.work.core.HashUtils;

import androidx.navigation.NavDirections;

/**
 * Directions to offers with a required filter. isUsingDalleBex and forceAllCapsTitle are always
 * false.
 */
public final class NavigateToOffersAction implements NavDirections {
    public final OfferTypeFilter filter;

    /**
     * There is no null check: hashCode dereferences the filter and throws NullPointerException on
     * null, while equals and getArguments would accept it.
     */
    public NavigateToOffersAction(OfferTypeFilter offerTypeFilter) {
        this.filter = offerTypeFilter;
    }

    @Override // n7.NavDirections
    public int getActionId() {
        return R.id.navigate_to_offers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NavigateToOffersAction) && this.filter == ((NavigateToOffersAction) other).filter;
        }
        return true;
    }

    @Override // n7.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUsingDalleBex", false);
        bundle.putBoolean("forceAllCapsTitle", false);
        // Unlike the geofencing directions, a filter type that is neither Parcelable nor
        // Serializable is not an error here; the type key is simply left out.
        if (Parcelable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.filter);
        } else if (Serializable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putSerializable("type", this.filter);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // HashUtils.combineHash receives 1237 * 31 = 38347, which is Boolean.hashCode(false) times
        // 31, together with 31 and false. The filter's hash is added last.
        return this.filter.hashCode() + HashUtils.combineHash(Boolean.hashCode(false) * 31, 31, false);
    }

    @Override
    public String toString() {
        return "NavigateToOffers(isUsingDalleBex=false, forceAllCapsTitle=false, type=" + this.filter + ")";
    }
}
