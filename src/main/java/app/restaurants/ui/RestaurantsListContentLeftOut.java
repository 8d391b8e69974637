// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsListContent.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantsListContent.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.restaurants.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class RestaurantsListContent implements Function2 {
    public final Modifier2 modifier;
    public RestaurantsListContent(RestaurantFilters state, LazyListState listState, RestaurantsMode mode, RestaurantTab tab, boolean showFavorites, Modifier2 modifier, Function1 onItemClick, Function1 onTabChange, Function1 onModeChange, int zero) {
    }
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        RestaurantScreensKt.restaurantList(this.state, this.listState, this.mode, this.tab, this.showFavorites, this.modifier, this.onItemClick, this.onTabChange, this.onModeChange, composer, ComposeUtils.updateChangedFlags(1));
    }
}
