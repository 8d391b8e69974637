/*
 * UI event for the clear-cart confirmation dialog that carries a ClearCartInvoker. Its equality,
 * hashing and text form all come from that one field.
 */
package app.restaurant.dallebex;

import app.base.BaseUiEvent;

public final class ShowClearCartConfirmationDialog extends BaseUiEvent {
    public final ClearCartInvoker onCleared;

    public ShowClearCartConfirmationDialog(ClearCartInvoker clearCartInvoker) {
        this.onCleared = clearCartInvoker;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowClearCartConfirmationDialog) {
                ShowClearCartConfirmationDialog showClearCartConfirmationDialog = (ShowClearCartConfirmationDialog) obj;
                // ClearCartInvoker does not override equals, so two events match only when they
                // hold the very same invoker instance. A null onCleared makes equals and hashCode
                // throw.
                if (this.onCleared.equals(showClearCartConfirmationDialog.onCleared)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.onCleared.hashCode();
    }

    public final String toString() {
        return "ShowClearCartConfirmationDialog(onCleared=" + this.onCleared + ")";
    }
}
