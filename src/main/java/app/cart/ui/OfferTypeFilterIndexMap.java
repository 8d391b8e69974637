/*
 * Maps each OfferTypeFilter ordinal to a switch case number, 1 to 5 in the order listed, and
 * leaves unlisted constants at 0. Each assignment has its own try, so a constant missing at run
 * time leaves only its slot at 0 while the rest still load.
 */
package app.cart.ui;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;

public abstract class OfferTypeFilterIndexMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$offer$OfferTypeFilter;

    static {
        int[] is = new int[OfferTypeFilter.values().length];
        try {
            is[OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferTypeFilter.STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferTypeFilter.GAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferTypeFilter.IN_CART.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$offer$OfferTypeFilter = is;
    }
}
