/*
 * Supplies, on demand, either the arguments Bundle of a DeliveryLocationSelectionFragment or the
 * fragment itself, depending on index.
 */
package app.delivery2;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment;

import kotlin.jvm.functions.Function0;

/**
 * Returns the fragment's arguments (index 0) or the fragment itself.
 */
public final class FragmentArgumentsOrInstance implements Function0 {
    public final int index;
    public final DeliveryLocationSelectionFragment fragment;

    public FragmentArgumentsOrInstance(DeliveryLocationSelectionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 reads the arguments when invoke runs, not at construction; any other index
        // returns the fragment.
        switch (this.index) {
            case 0: {
                final Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Fails at once, with the fragment's toString in the message, rather than
                // returning null to the caller.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            default:
                return this.fragment;
        }
    }
}
