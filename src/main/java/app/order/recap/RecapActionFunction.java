/*
 * Zero-argument action bound to an OrderRecapViewModel, where the index set at construction picks
 * which view-model work runs, and every branch returns Unit. Index 0 calls observeOrder directly,
 * and index 1 launches an OrderRecapRetryAction. Index 2 launches an OrderRecapSuspendAction and
 * then a RecapStateLambda. Any other index launches the retry action followed by RecapStateLambda.
 */
package app.order.recap;

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecapActionFunction implements Function0 {
    // Selects which action this function performs.
    public final int index;
    public final OrderRecapViewModel viewModel;

    public RecapActionFunction(OrderRecapViewModel orderRecapViewModel, int i) {
        this.index = i;
        this.viewModel = orderRecapViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.observeOrder();
                return Unit.INSTANCE;
            case 1:
                OrderRecapViewModel orderRecapViewModel = this.viewModel;
                // The getClass result is discarded; the call only dereferences the view model, so
                // a null view model fails here before anything is launched.
                orderRecapViewModel.getClass();
                orderRecapViewModel.launch(new OrderRecapRetryAction(orderRecapViewModel, null, 0));
                return Unit.INSTANCE;
            case 2:
                OrderRecapViewModel orderRecapViewModel2 = this.viewModel;
                orderRecapViewModel2.getClass();
                orderRecapViewModel2.launch(new OrderRecapSuspendAction(orderRecapViewModel2, null, 13));
                // The two launch calls are issued in this fixed order: first the suspend action,
                // then the state lambda.
                orderRecapViewModel2.launch(new RecapStateLambda(orderRecapViewModel2, null, 0));
                return Unit.INSTANCE;
            default:
                OrderRecapViewModel orderRecapViewModel3 = this.viewModel;
                orderRecapViewModel3.getClass();
                // This branch differs from index 1 only by also launching RecapStateLambda after
                // the retry action.
                orderRecapViewModel3.launch(new OrderRecapRetryAction(orderRecapViewModel3, null, 0));
                orderRecapViewModel3.launch(new RecapStateLambda(orderRecapViewModel3, null, 0));
                return Unit.INSTANCE;
        }
    }
}
