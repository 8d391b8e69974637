/*
 * Opens a page in a custom tab from a stored context and name when invoked. It attaches a dismiss
 * handler built from the value a Compose MutableState holds at that moment. The state is read at
 * click time rather than at construction, so the handler sees the latest DeliveryCguParams.
 */
package app.booking.flow;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.customtab.CustomTabLauncher;

import app.ui.components.DeliveryCguParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.payment.card.ErrorDismissHandler;

public final class ContextLauncher implements Function0 {
    public final Context context;
    public final String name;
    public final MutableState lazyViewModel;
    public final int kind;

    @Override
    public Object invoke() {
        // Every kind runs the same steps: read lazyViewModel, wrap the value in
        // ErrorDismissHandler with 1, and pass it with the fixed argument 8 to
        // CustomTabLauncher.openUrl. The stored value must be a DeliveryCguParams or the cast
        // fails.
        switch (kind) {
            case 0:
                DeliveryCguParams value = (DeliveryCguParams) lazyViewModel.getValue();
                ErrorDismissHandler action = new ErrorDismissHandler(value, 1);
                CustomTabLauncher.openUrl(context, name, action, 8);
                return Unit.INSTANCE;
            case 1:
                DeliveryCguParams value2 = (DeliveryCguParams) lazyViewModel.getValue();
                ErrorDismissHandler action2 = new ErrorDismissHandler(value2, 1);
                CustomTabLauncher.openUrl(context, name, action2, 8);
                return Unit.INSTANCE;
            default:
                DeliveryCguParams value3 = (DeliveryCguParams) lazyViewModel.getValue();
                ErrorDismissHandler action3 = new ErrorDismissHandler(value3, 1);
                CustomTabLauncher.openUrl(context, name, action3, 8);
                return Unit.INSTANCE;
        }
    }

    public ContextLauncher(Context context, String name, MutableState lazyViewModel, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
        this.lazyViewModel = lazyViewModel;
    }
}
