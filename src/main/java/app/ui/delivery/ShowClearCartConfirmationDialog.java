/*
 * Event value asking the UI to show a clear-cart confirmation. It carries only an onCleared
 * LambdaDispatcher, and that dispatcher alone decides equals, hashCode and toString.
 */
package app.ui.delivery;

import app.braze.LambdaDispatcher;
import app.navigation5.AbstractCondition;

public final class ShowClearCartConfirmationDialog extends AbstractCondition {
    public final LambdaDispatcher onCleared;

    public ShowClearCartConfirmationDialog(LambdaDispatcher onCleared) {
        super();
        this.onCleared = onCleared;
    }

    @Override
    public final String toString() {
        return "ShowClearCartConfirmationDialog(onCleared=" + this.onCleared + ')';
    }

    @Override
    public final int hashCode() {
        // Delegates to onCleared, which must be non-null. Equal dispatchers give equal hashes,
        // which keeps hashCode consistent with equals.
        return this.onCleared.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowClearCartConfirmationDialog) {
                ShowClearCartConfirmationDialog dialog = (ShowClearCartConfirmationDialog) other;
                // Two dialogs match exactly when their dispatchers are equal by the dispatcher's
                // own equals.
                if (this.onCleared.equals(dialog.onCleared)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
