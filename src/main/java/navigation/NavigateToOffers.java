/*
 * Navigation direction to the offers destination, carrying one offer type filter plus two flags
 * that are always false. getArguments builds the bundle for that destination: the two booleans
 * under fixed keys and the type under "type". The type is stored as a Parcelable or a Serializable
 * depending on which interface OfferTypeFilter implements. Because the flags are constants, equals
 * and hashCode vary only with the type.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import app.work.core.HashUtils;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;

import java.io.Serializable;

import routes.Direction;

public final class NavigateToOffers implements Direction {
    /**
     * Must not be null, because hashCode() calls type.hashCode().
     */
    public final OfferTypeFilter type;

    public NavigateToOffers(OfferTypeFilter type) {
        this.type = type;
    }

    @Override
    public final int actionId() {
        return R.id.navigate_to_offers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToOffers) {
                NavigateToOffers navigateToOffers = (NavigateToOffers) obj;
                // Types are compared by reference with ==, not with equals().
                if (this.type == navigateToOffers.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUsingDalleBex", false);
        bundle.putBoolean("forceAllCapsTitle", false);
        Object obj = this.type;
        // The check is on the declared class, not on the runtime value; if OfferTypeFilter
        // implements neither interface, the "type" key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putParcelable("type", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(OfferTypeFilter.class)) {
            bundle.putSerializable("type", (Serializable) obj);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The flag term is a constant, so two instances' hashes differ only through the type.
        return this.type.hashCode() + HashUtils.combineHash(Boolean.hashCode(false) * 31, 31, false);
    }

    @Override
    public final String toString() {
        String stringBuilder;
        StringBuilder stringBuilder2 = new StringBuilder("NavigateToOffers(isUsingDalleBex=");
        stringBuilder2.append(false);
        stringBuilder2.append(", forceAllCapsTitle=");
        stringBuilder2.append(false);
        stringBuilder2.append(", type=");
        stringBuilder2.append(this.type);
        stringBuilder2.append(')');
        stringBuilder = stringBuilder2.toString();
        return stringBuilder;
    }
}
