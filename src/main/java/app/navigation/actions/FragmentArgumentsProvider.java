/*
 * Supplies a lazily computed value tied to a scanning fragment. Kind 0 yields the fragment's
 * argument Bundle and any other kind yields the fragment itself.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.sat.scanning.SatScanningFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
    public final SatScanningFragment fragment;
    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // Arguments are required here. A fragment created without a Bundle fails fast with
                // an IllegalStateException naming the fragment, rather than returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            default:
                return this.fragment;
        }
    }

    public FragmentArgumentsProvider(SatScanningFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
