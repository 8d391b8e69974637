/*
 * Supplier tied to one bottom-sheet fragment. Kind 0 yields the fragment's argument Bundle, and
 * any other kind yields the fragment itself.
 */
package app.delivery.cgu;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.delivery.cgu.DeliveryCguBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class DeliveryCguFragmentProvider implements Function0 {
    public final int kind;
    public final DeliveryCguBottomSheetFragment fragment;

    public DeliveryCguFragmentProvider(DeliveryCguBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                // Arguments are required. A fragment created without them fails at once with an
                // IllegalStateException that names the fragment.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
