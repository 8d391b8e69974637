/*
 * Callbacks that feed results into HomeViewModel and start a home refresh when one has been
 * requested. Variant 0 takes a Boolean and any other variant takes an ActionInfo. Both call
 * refreshHome$default only when isRefreshRequested is set, and each returns Unit.INSTANCE.
 */
package app.home.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import fr.rallelix.mcdplus.ui.home.HomeViewModel;

import app.defaults3.ActionInfo;
import app.defaults3.ZeroInsets;
import app.defaults3.UnitInsets;

public final class HomeViewModelUpdater implements Function1 {
    public final int variant;
    public final HomeViewModel viewModel;

    public HomeViewModelUpdater(HomeViewModel homeViewModel, int i) {
        this.variant = i;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Unboxing a null input throws NullPointerException. The value is stored in
                // isBirthdayFeatureEnabled, and hasRefreshedOrders is set before the refresh
                // check, so a refresh started here already sees both.
                Boolean isOrderingEnabled = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                homeViewModel.isBirthdayFeatureEnabled = isOrderingEnabled.booleanValue();
                homeViewModel.hasRefreshedOrders = true;
                if (homeViewModel.isRefreshRequested.get()) {
                    HomeViewModel.refreshHome$default(homeViewModel, null, 7);
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionInfo insets = (ActionInfo) obj;
                // Other ActionInfo kinds are ignored; only ZeroInsets or UnitInsets can lead to a
                // refresh. This branch passes 6 where variant 0 passes 7.
                if ((insets instanceof ZeroInsets) || (insets instanceof UnitInsets)) {
                    HomeViewModel homeViewModel2 = this.viewModel;
                    if (homeViewModel2.isRefreshRequested.get()) {
                        HomeViewModel.refreshHome$default(homeViewModel2, null, 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
