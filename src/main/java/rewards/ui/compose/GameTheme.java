/*
 * Base for game offer themes: it fixes the shared game icon and flags 3 for the parent. It also
 * stores the label id, so getLabelRes returns the subclass's label.
 */
package rewards.ui.compose;

import ui.selection.OfferCardTheme;

import com.md.mcdonalds.gomcdo.R;

public abstract class GameTheme
extends OfferCardTheme {
    public final int labelRes;

    public GameTheme(int labelRes) {
        super(R.drawable.monopoly_offer_plus, labelRes, 3, (byte) 0);
        this.labelRes = labelRes;
    }

    @Override
    public final int getLabelRes() {
        return this.labelRes;
    }
}
