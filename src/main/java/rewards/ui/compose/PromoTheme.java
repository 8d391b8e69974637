/*
 * Theme for promotional offer cards: the single PROMO instance supplies the promo icon and tagger
 * label to the parent. Equality, hash and text depend only on the class, so any two PromoTheme
 * objects are equal and share one constant hash.
 */
package rewards.ui.compose;

import ui.selection.OfferCardTheme;

import com.md.mcdonalds.gomcdo.R;

public final class PromoTheme
extends OfferCardTheme {
    public static final PromoTheme PROMO = new PromoTheme(R.drawable.promo_offer, R.string.promo_tagger_item, 3, (byte) 0);

    public PromoTheme(int iconRes, int labelRes, int flags, byte marker) {
        super(iconRes, labelRes, flags, marker);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof PromoTheme)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1437215430;
    }

    @Override
    public final String toString() {
        return "PromoTheme";
    }
}
