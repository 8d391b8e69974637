/*
 * Navigation directions for the navigate_to_offers action, carrying one OfferTypeFilter.
 * getArguments builds a fresh Bundle holding two fixed true booleans and the filter under "type".
 * equals, hashCode and toString depend only on the filter, because the booleans never vary.
 */
package app.catalog.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.work.core.HashUtils;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;

import java.io.Serializable;

public final class NavigateToOffersAction implements NavDirections {
    public final OfferTypeFilter type;

    public NavigateToOffersAction(OfferTypeFilter type) {
        super();
        this.type = type;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_offers;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return equal;
        }
        if (!(other instanceof NavigateToOffersAction)) {
            return false;
        }

        // Reference comparison is enough because OfferTypeFilter is an enum, so each value has a
        // single instance.
        if (this.type != ((NavigateToOffersAction) other).type) {
            return false;
        }

        return equal;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUsingDalleBex", true);
        bundle.putBoolean("forceAllCapsTitle", true);
        OfferTypeFilter type = this.type;
        // The put method is chosen from the class, not the value. If OfferTypeFilter implemented
        // neither interface, the "type" key would be left out.
        if (Parcelable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) type);
        } else if (Serializable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putSerializable("type", ((Serializable) type));
        }

        return bundle;
    }

    @Override
    public final int hashCode() {
        // type must be non-null since its hashCode is called; the second term is a constant
        // standing for the two fixed flags.
        return this.type.hashCode() + HashUtils.combineHash(Boolean.hashCode(true) * 31, 31, true);
    }

    @Override
    public final String toString() {
        return "NavigateToOffers(isUsingDalleBex=true, forceAllCapsTitle=true, type=" + this.type + ")";
    }
}
