package app.loyalty2;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab;

/**
 * Maps LoyaltyTab ordinals to switch case numbers: EXCLUSIVES gives 1, GAME_CENTER_EXCHANGE gives
 * 2, and every other tab gives 0.
 */
public abstract class LoyaltyTabSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$loyalty$LoyaltyTab;

    static {
        int[] tabs = new int[LoyaltyTab.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed, so its slot stays 0
        // and class loading still succeeds.
        try {
            tabs[LoyaltyTab.EXCLUSIVES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[LoyaltyTab.GAME_CENTER_EXCHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$loyalty$LoyaltyTab = tabs;
    }
}
