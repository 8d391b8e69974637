package app.loyalty2;

import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistoryChannel;
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab;

/**
 * Two ordinal-to-case tables for switches. Tabs map HISTORY 1, ADVANTAGES 2, EXCLUSIVES 3,
 * GAME_CENTER_EXCHANGE 4. Channels map WEB 1, KIOSK 2, COUNTER 3, DRIVE 4. Any unlisted constant
 * reads 0.
 */
public abstract class MembershipSwitchMaps {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$loyalty$LoyaltyTab;
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$loyalty$model$MembershipHistoryChannel;

    static {
        // The array is sized from the enum's current constants, so every ordinal has a slot. If
        // HISTORY's ordinal is k, then tabs[k] becomes 1.
        int[] tabs = new int[LoyaltyTab.values().length];
        // Each assignment is guarded on its own, so one missing constant does not stop the others
        // from being filled.
        try {
            tabs[LoyaltyTab.HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[LoyaltyTab.ADVANTAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[LoyaltyTab.EXCLUSIVES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[LoyaltyTab.GAME_CENTER_EXCHANGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$loyalty$LoyaltyTab = tabs;
        // The channel table is built the same way, sized by MembershipHistoryChannel's constants.
        int[] channels = new int[MembershipHistoryChannel.values().length];
        try {
            channels[MembershipHistoryChannel.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            channels[MembershipHistoryChannel.KIOSK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            channels[MembershipHistoryChannel.COUNTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            channels[MembershipHistoryChannel.DRIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$loyalty$model$MembershipHistoryChannel = channels;
    }
}
