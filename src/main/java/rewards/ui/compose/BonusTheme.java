/*
 * Describes the bonus offer card: the shared BONUS instance fixes the bonus icon and label
 * resources. equals, hashCode and toString depend only on the class, so any two BonusTheme objects
 * compare equal and share one constant hash.
 */
package rewards.ui.compose;

import ui.selection.OfferCardTheme;

import com.md.mcdonalds.gomcdo.R;

public final class BonusTheme
extends OfferCardTheme {
    public static final BonusTheme BONUS = new BonusTheme(R.drawable.fidelity_offer_plus, R.string.fidelity_bonus_tagger_item, 3, (byte) 0);

    public BonusTheme(int iconRes, int labelRes, int flags, byte marker) {
        super(iconRes, labelRes, flags, marker);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof BonusTheme)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2097365578;
    }

    @Override
    public final String toString() {
        return "BonusTheme";
    }
}
