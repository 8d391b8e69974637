/*
 * Turns a catalog deep-link event into a navigation call from CatalogDeepLinkFragment, wrapped as
 * a no-argument Kotlin function so it can run later. The variant set at construction decides how
 * args is read: 0 expects a CatalogDestinationEvent, 1 a CatalogCategoryEvent, and any other value
 * an OffersCatalogEvent. Each branch finds the NavController from the fragment at call time,
 * navigates, and returns Unit.INSTANCE.
 */
package app.catalog.navigation2;

import android.os.Bundle;

import app.events3.SerializableUiState;
import app.ui3.CatalogNavigationKt;
import app.ui3.NavigationHelpersKt;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter;
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment;
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDestinationsType;

import navhelpers.NavigateToKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class CatalogDeepLinkNavigator implements Function0 {
    public final int variant;
    /**
     * Must be the event class that matches variant; a mismatch fails with ClassCastException when
     * invoke runs.
     */
    public final SerializableUiState args;
    public final CatalogDeepLinkFragment fragment;

    public CatalogDeepLinkNavigator(CatalogDeepLinkFragment catalogDeepLinkFragment, SerializableUiState event, int i) {
        this.variant = i;
        this.fragment = catalogDeepLinkFragment;
        this.args = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Regex regex = CatalogDeepLinkFragment.REGEX;
                CatalogDeepLinkFragment catalogDeepLinkFragment = this.fragment;
                CatalogDestinationsType catalogDestinationType = ((CatalogDestinationEvent) this.args).destinationType;
                // A null destinationType makes this enum switch throw NullPointerException. Every
                // destination other than OFFERS and ADVANTAGES falls through to the plain catalog
                // directions.
                switch (catalogDestinationType) {
                    case OFFERS: {
                        NavController navController = NavigationHelpersKt.findNavController(catalogDeepLinkFragment);
                        // The OFFERS destination always uses the ALL_FOR_SELECTED_RESTAURANT
                        // filter value, because this event supplies no filter.
                        String value = OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT.getValue();
                        navController.navigate(new NavigateToCatalogWithOffersAction(value));
                        break;
                    }
                    case ADVANTAGES:
                        NavigateToKt.navigateTo(R.id.navigateToCatalogFidelityFragment, NavigationHelpersKt.findNavController(catalogDeepLinkFragment));
                        break;
                    default:
                        NavigationHelpersKt.findNavController(catalogDeepLinkFragment).navigate(new NavigateToCatalogAction());
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Regex regex = CatalogDeepLinkFragment.REGEX;
                CatalogCategoryEvent categoryEvent = (CatalogCategoryEvent) this.args;
                // The category reference and title pass through unchanged, and
                // navigateToCatalogItem does the navigating.
                CatalogNavigationKt.navigateToCatalogItem(this.fragment, categoryEvent.categoryRef, categoryEvent.categoryTitle);
                return Unit.INSTANCE;
            }
            default: {
                Regex regex = CatalogDeepLinkFragment.REGEX;
                NavController findNavController = NavigationHelpersKt.findNavController(this.fragment);
                String value = ((OffersCatalogEvent) this.args).offerTypeFilter.getValue();
                // pops back up to the favourite restaurant deep link screen, inclusive
                NavOptions build = new NavOptions(false, false, R.id.favoriteRestaurantCatalogDeepLinkFragment, true, false, -1, -1, -1, -1);
                // Uses the same two keys as NavigateToCatalogAction.getArguments, but
                // offersDeepLink holds the event's filter value instead of null. The call goes by
                // resource id with the pop options above, not through a directions object.
                Bundle bundle = new Bundle();
                bundle.putBoolean("displayDishesAnnouncement", false);
                bundle.putString("offersDeepLink", value);
                findNavController.navigate(R.id.navigate_to_catalog_and_offers, bundle, build, null);
                return Unit.INSTANCE;
            }
        }
    }
}
