/*
 * Stores every argument of one RestaurantScreensKt.restaurantList call: filters, list scroll
 * state, mode, tab, favourites flag, modifier and three callbacks. When invoked with a Composer,
 * it makes that call again with the same values in the same order.
 */
package app.restaurants.ui;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import app.restaurants2.RestaurantFilters;

import androidx.compose.ui.Modifier;

import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab;
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantsListContent implements Function2 {
    public final RestaurantFilters state;
    public final LazyListState listState;
    public final RestaurantsMode mode;
    public final RestaurantTab tab;
    public final boolean showFavorites;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function1 onTabChange;
    public final Function1 onModeChange;

    /**
     * The trailing int is accepted but not stored, so it has no effect on the call.
     */
    public RestaurantsListContent(RestaurantFilters state, LazyListState listState, RestaurantsMode mode, RestaurantTab tab, boolean showFavorites, Modifier modifier, Function1 onItemClick, Function1 onTabChange, Function1 onModeChange, int zero) {
        this.state = state;
        this.listState = listState;
        this.mode = mode;
        this.tab = tab;
        this.showFavorites = showFavorites;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onTabChange = onTabChange;
        this.onModeChange = onModeChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Unlike the other stored-call classes here, the flags are the constant
        // updateChangedFlags(1) rather than captured bits, since no changed mask is kept. The
        // Composer goes after the nine captured values.
        RestaurantScreensKt.restaurantList(this.state, this.listState, this.mode, this.tab, this.showFavorites, this.modifier, this.onItemClick, this.onTabChange, this.onModeChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
