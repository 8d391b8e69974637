/*
 * Handles a click in ConfirmClearCartFragment by popping the fragment's nav back stack and
 * reporting a boolean under "ConfirmClearFragment.RESULT" to listeners of
 * "ConfirmClearFragment.REQUEST_KEY". The variant picks the answer. Variants 0 and 1 report false.
 * Any other value first launches ConfirmRestaurantLambda on the fragment's view model, then
 * reports true.
 */
package app.catalog.navigation;

import android.view.View;

import app.home.actions.ConfirmRestaurantLambda;
import app.home.actions.ExceptionSuppressingHandler;
import app.ui2.FragmentResultUtils;
import app.ui3.BundleFactory;

import fr.rallelix.mcdplus.ui.catalog.ConfirmClearCartFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import androidx.navigation.fragment.NavHostFragment;

public final class ConfirmClearCartClickListener implements View.OnClickListener {
    public final ConfirmClearCartFragment fragment;
    public final int variant;

    public ConfirmClearCartClickListener(ConfirmClearCartFragment fragment, int variant) {
        super();
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0 and 1 perform the same steps; every other value falls through to the confirm
        // path below.
        switch (this.variant) {
            case 0: {
                KProperty[] delegatedProperties = ConfirmClearCartFragment.$$delegatedProperties;
                NavHostFragment.findNavController(this.fragment).popBackStack();
                FragmentResultUtils.setFragmentResult(BundleFactory.bundleOf(new Pair[]{new Pair("ConfirmClearFragment.RESULT", false)}), this.fragment, "ConfirmClearFragment.REQUEST_KEY");
                return;
            }
            case 1: {
                KProperty[] delegatedProperties = ConfirmClearCartFragment.$$delegatedProperties;
                NavHostFragment.findNavController(this.fragment).popBackStack();
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<String, Boolean>("ConfirmClearFragment.RESULT", false);
                FragmentResultUtils.setFragmentResult(BundleFactory.bundleOf(pairs), this.fragment, "ConfirmClearFragment.REQUEST_KEY");
                return;
            }
        }

        KProperty[] delegatedProperties = ConfirmClearCartFragment.$$delegatedProperties;
        // Reading the Lazy delegate creates the view model on first access. The cast requires it
        // to be an ExceptionSuppressingHandler, or a ClassCastException is thrown.
        ExceptionSuppressingHandler handler = (ExceptionSuppressingHandler) ((Lazy) this.fragment.viewModel$delegate).getValue();
        handler.launch(new ConfirmRestaurantLambda(handler, null, 0));
        // The work is handed to launch before the pop, and the result is set after the pop, in the
        // same order as the decline branches.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        Pair[] confirmPairs = new Pair[1];
        confirmPairs[0] = new Pair<String, Boolean>("ConfirmClearFragment.RESULT", true);
        FragmentResultUtils.setFragmentResult(BundleFactory.bundleOf(confirmPairs), this.fragment, "ConfirmClearFragment.REQUEST_KEY");
    }
}
