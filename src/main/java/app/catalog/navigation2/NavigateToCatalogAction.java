/*
 * Navigation directions to the catalog action with fixed arguments: the dishes announcement is off
 * and no offers deep link is set. Every instance equals every other, and hashCode is a constant,
 * 1237 * 31 = 38347, which keeps the two consistent.
 */
package app.catalog.navigation2;

import android.os.Bundle;

import com.md.mcdonalds.gomcdo.R;

import androidx.navigation.NavDirections;

public final class NavigateToCatalogAction implements NavDirections {
    @Override // n7.NavDirections
    public int getActionId() {
        return R.id.navigate_to_catalog;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NavigateToCatalogAction);
    }

    @Override // n7.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("displayDishesAnnouncement", false);
        bundle.putString("offersDeepLink", null);
        return bundle;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false) * 31;
    }

    @Override
    public String toString() {
        return "NavigateToCatalog(displayDishesAnnouncement=false, offersDeepLink=null)";
    }
}
