/*
 * Parcelable filter state that exposes the current tab and a favorite flag and declares withTab
 * for producing filters for another tab.
 */
package app.restaurants2;

import android.os.Parcelable;

import app.events3.UiState;

public abstract class RestaurantFilters extends UiState implements Parcelable {

    public abstract SearchViewState getTab();

    public abstract boolean isFavorite();

    public abstract RestaurantFilters withTab(SearchViewState searchViewState);
}
