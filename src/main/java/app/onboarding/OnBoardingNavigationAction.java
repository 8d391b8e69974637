/*
 * Runs one onboarding navigation for its fragment, chosen by step. Step 0 goes to the login
 * destination, step 1 to the registration destination, and any other value goes back through
 * CheckoutViewModel.navigateBack.
 */
package app.onboarding;

import app.ui3.CheckoutViewModel;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.login.onboarding.OnBoardingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class OnBoardingNavigationAction implements Function0 {
    public final int step;
    public final OnBoardingFragment fragment;

    public OnBoardingNavigationAction(OnBoardingFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
                // The nav controller is looked up from the fragment on each call, so the fragment
                // must be attached to a navigation host when this runs.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.navigate_to_login, null, null, null);
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.navigate_to_register, null, null, null);
                return Unit.INSTANCE;
            // All other step values fall into this branch.
            default:
                CheckoutViewModel.navigateBack(NavHostFragment.findNavController(this.fragment));
                return Unit.INSTANCE;
        }
    }
}
