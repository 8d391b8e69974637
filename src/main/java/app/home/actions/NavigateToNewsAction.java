/*
 * Navigation directions to the news action with no restaurant reference; restaurantRef is always
 * null in the bundle. Every instance equals every other and hashCode is always 0, so all instances
 * behave as one value.
 */
package app.home.actions;

import android.os.Bundle;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

public final class NavigateToNewsAction implements NavDirections {
    @Override // n7.NavDirections
    public int getActionId() {
        return R.id.navigate_to_news;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NavigateToNewsAction);
    }

    @Override // n7.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("restaurantRef", null);
        return bundle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "NavigateToNews(restaurantRef=null)";
    }
}
