/*
 * One listener class serves two clicks in RestaurantsFragment, chosen by index. Index 0 pops the
 * fragment's navigation back stack. Any other index dispatches a load action to the fragment's
 * view model.
 */
package app.restaurants2;

import android.view.View;


import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment;
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel;

import kotlin.reflect.KProperty;
import androidx.navigation.fragment.NavHostFragment;

public final class RestaurantsClickListener implements View.OnClickListener {

    public final int index;
    public final RestaurantsFragment fragment;

    public RestaurantsClickListener(RestaurantsFragment restaurantsFragment, int i) {
        this.index = i;
        this.fragment = restaurantsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        RestaurantsFragment restaurantsFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = RestaurantsFragment.bindingProperties;
                // popBackStack reports whether anything was popped; that result is ignored, so
                // when nothing can be popped the click does nothing.
                NavHostFragment.findNavController(restaurantsFragment).popBackStack();
                return;
            // Every index other than 0, negative ones included, lands here.
            default:
                KProperty[] kPropertyArr2 = RestaurantsFragment.bindingProperties;
                RestaurantsViewModel restaurantsViewModel = restaurantsFragment.getRestaurantsViewModel();
                // Each click builds a new RestaurantsLoadLambda around the view model and hands it
                // to dispatch.
                restaurantsViewModel.dispatch(new RestaurantsLoadLambda(4, restaurantsViewModel, null));
                return;
        }
    }
}
