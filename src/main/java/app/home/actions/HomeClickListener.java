/*
 * Each click reads the view model from the fragment at that moment and launches a
 * HomeEffectContinuation built from that model and an integer code.
 */
package app.home.actions;

import android.view.View;

import fr.rallelix.mcdplus.ui.home.HomeFragment;
import fr.rallelix.mcdplus.ui.home.HomeViewModel;

import kotlin.reflect.KProperty;

/**
 * One listener class serving several buttons. The variant picks which HomeEffectContinuation code the
 * view model launches.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 uses code 15 and variant 1 uses code 13; every other variant, not only 2,
            // falls to code 10.
            case 0: {
                // The view model is read on each click, so the listener holds only the fragment,
                // never the view model.
                HomeViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HomeEffectContinuation(viewModel, 15));
                return;
            }
            case 1: {
                HomeViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HomeEffectContinuation(viewModel, 13));
                return;
            }
            default: {
                HomeViewModel viewModel = this.fragment.getViewModel();
                viewModel.launch(new HomeEffectContinuation(viewModel, 10));
                return;
            }
        }
    }
}
