/*
 * Click handler for the barcode fragment's button. It always navigates one step up the fragment's
 * nav graph. When fetchOnClick is set, it first launches an ActionEffectCoroutine on the
 * BooleanUseCase held in the fragment's itemsLazy.
 */
package app.loyalty2;

import android.view.View;

import app.effects.actions.ActionEffectCoroutine;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import appupdate.BooleanUseCase;

import viewmodel.ChallengeSink;
import androidx.navigation.fragment.NavHostFragment;

public final class LoyaltyBarCodeClickListener implements View.OnClickListener {
    public final LoyaltyBarCodeFragment fragment;
    public final boolean fetchOnClick;

    public LoyaltyBarCodeClickListener(LoyaltyBarCodeFragment fragment, boolean fetchOnClick) {
        this.fragment = fragment;
        this.fetchOnClick = fetchOnClick;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] properties = LoyaltyBarCodeFragment.bindingProperties;
        LoyaltyBarCodeFragment fragment = this.fragment;

        if (fetchOnClick) {
            // Reading the Lazy creates the use case on first access. Later clicks reuse the same
            // instance.
            BooleanUseCase useCase = (BooleanUseCase) ((Lazy) fragment.itemsLazy).getValue();
            ChallengeSink challengeSink = useCase;
            // The effect is started before navigateUp, so it is already launched on the use case
            // when the fragment leaves the screen.
            challengeSink.launch(new ActionEffectCoroutine(8, challengeSink, null, false));
            
            // findNavController needs the fragment to be inside a NavHostFragment; otherwise it
            // throws.
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
