/*
 * Wraps a ParkingSpaceEntryFragment as a no-argument function whose caseIndex picks the result.
 * Index 0 returns the fragment's arguments Bundle and throws IllegalStateException when none were
 * set. Every other index returns the fragment itself. Both are read afresh at each invoke, not
 * cached.
 */
package app.parkingspace;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.vehicle.parkingspace.ParkingSpaceEntryFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentLazyValue implements Function0<Object> {
    public FragmentLazyValue(final ParkingSpaceEntryFragment fragment, int i) {

        this.caseIndex = i;
        this.fragment = fragment;
    }

    public final Object invoke() {
        Bundle arguments;

        switch(caseIndex) {
            case 0: {
                arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default: {
                return fragment;
            }
        }
    }

        public final int caseIndex;
        public final ParkingSpaceEntryFragment fragment;
}
