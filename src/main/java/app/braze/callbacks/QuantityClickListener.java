/*
 * A click listener whose behaviour is chosen by a kind code fixed at construction. For kind 0 the
 * clicked view goes to DefaultInAppMessageViewWrapper.l. Kinds 2 and 3 read a stability value from
 * the quantity stepper view classes.
 */
package app.braze.callbacks;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import fr.rallelix.mcdplus.ui.order.view.QuantityStepperSmallView;
import fr.rallelix.mcdplus.ui.order.view.QuantityStepperView;

public final class QuantityClickListener implements View.OnClickListener {
    public final int kind;

    public QuantityClickListener(final int kind) {
        this.kind = kind;
    }

    private final void handleClick(final View view) {
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // The view is passed exactly as received, so a null view from a direct onClick
                // call reaches the helper unchanged.
                DefaultInAppMessageViewWrapper.l(view);
                return;
            }
            case 1: {
                break;
            }
            case 2: {
                int stability = QuantityStepperSmallView.stability;
                break;
            }
            default: {
                int stability = QuantityStepperView.stability;
                return;
            }
        }
    }
}
