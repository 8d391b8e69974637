/*
 * Builds a table from each LoyaltyTab ordinal to labels 1 to 4, so switches over the enum can
 * index by ordinal.
 */
package app.loyalty.ui3;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab;

// Maps each LoyaltyTab ordinal to its switch case label.
public abstract class LoyaltyTabSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$loyalty$LoyaltyTab;

    static {
        // The array is sized to the enum at run time; a tab missing at run time (NoSuchFieldError)
        // or not listed keeps 0, which matches no case.
        int[] mapping = new int[LoyaltyTab.values().length];
        try {
            mapping[LoyaltyTab.ADVANTAGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoyaltyTab.EXCLUSIVES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoyaltyTab.GAME_CENTER_EXCHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoyaltyTab.HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$loyalty$LoyaltyTab = mapping;
    }
}
