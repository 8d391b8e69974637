/*
 * Builds a table indexed by OfferTypeFilter ordinal where GAME maps to 1 and every other filter to
 * 0. If GAME is absent, NoSuchFieldError is swallowed and all entries stay 0.
 */
package app.catalog.navigation;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;

// Maps offer type filter ordinals to switch case indexes.
public abstract class OfferTypeFilterSwitchMapHolder {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$offer$OfferTypeFilter;

    static {
        int[] switchMap = new int[OfferTypeFilter.values().length];
        try {
            switchMap[OfferTypeFilter.GAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$offer$OfferTypeFilter = switchMap;
    }
}
