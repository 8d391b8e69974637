/*
 * Turns a catalog detail fragment and an integer kind into a no-argument callback. Kind 0 reloads
 * the detail from the fragment's navigation arguments. Kind 1 starts a coroutine on the view
 * model's scope and hands it a kind 2 instance of this same class. Kind 2 sends the fragment's
 * NavController to the home destination.
 */
package app.catalog.detail;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;


import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment;
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel;

import app.flow.SuspendWorker;

import app.work.core.HashUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class CatalogDetailClickLambda implements Function0 {

    public final CatalogDetailFragment fragment;
    public final int kind;

    public CatalogDetailClickLambda(CatalogDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own case, so any other kind, for example 5, also navigates home.
        switch (this.kind) {
            case 0:
                CatalogDetailFragment fragment1 = this.fragment;
                // The view model comes from the fragment's Lazy on each call, so building this
                // callback does not create it.
                CatalogDetailViewModel catalogDetailViewModel = (CatalogDetailViewModel) ((Lazy) fragment1.viewModelLazy).getValue();
                String productId = fragment1.getArgs().productId;
                String categoryId = fragment1.getArgs().categoryId;
                int position = fragment1.getArgs().position;
                String origin = fragment1.getArgs().origin;
                // The view model takes position and selection first, then productId, categoryId
                // and origin, all read from the same navigation arguments.
                catalogDetailViewModel.loadCatalogDetail(position, fragment1.getArgs().selection, productId, categoryId, origin);
                return Unit.INSTANCE;
            case 1:
                CatalogDetailFragment fragment2 = this.fragment;
                CatalogDetailViewModel viewModel = (CatalogDetailViewModel) ((Lazy) fragment2.viewModelLazy).getValue();
                // The SuspendWorker below receives this kind 2 callback together with the view
                // model.
                CatalogDetailClickLambda navigateHome = new CatalogDetailClickLambda(fragment2, 2);
                viewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendWorker(viewModel, navigateHome, null, 3), 3);
                return Unit.INSTANCE;
            default:
                HashUtils.navigate(R.id.navigate_to_home, NavHostFragment.findNavController(this.fragment));
                return Unit.INSTANCE;
        }
    }
}
