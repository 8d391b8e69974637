/*
 * One-argument callback bound to an OrderRecapViewModel, where the index fixes how the argument is
 * read, and each branch returns Unit.
 */
package app.order.recap;

import app.defaults3.ActionInfo;
import app.defaults3.ZeroInsets;
import app.defaults3.UnitInsets;

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecapStateListener implements Function1 {
    // Selects which callback this listener handles.
    public final int index;
    public final OrderRecapViewModel viewModel;

    public RecapStateListener(OrderRecapViewModel orderRecapViewModel, int i) {
        this.index = i;
        this.viewModel = orderRecapViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Index 0 expects a Boolean, and a non-Boolean argument fails the cast. The code
                // stores the fidelity flag and marks the view model as started before calling
                // observeOrder, so that call sees both fields already set.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OrderRecapViewModel orderRecapViewModel = this.viewModel;
                orderRecapViewModel.isFidelityRequested = booleanValue;
                orderRecapViewModel.hasStarted = true;
                orderRecapViewModel.observeOrder();
                return Unit.INSTANCE;
            default:
                ActionInfo insetsState = (ActionInfo) obj;
                // Other indexes read the argument as ActionInfo and refresh the order only for
                // ZeroInsets or UnitInsets; any other value, including null, is ignored.
                if ((insetsState instanceof ZeroInsets) || (insetsState instanceof UnitInsets)) {
                    this.viewModel.observeOrder();
                }
                return Unit.INSTANCE;
        }
    }
}
