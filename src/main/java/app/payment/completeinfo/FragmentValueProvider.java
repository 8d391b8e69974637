/*
 * Supplies either the arguments Bundle of a payment complete-information fragment or the fragment
 * itself, deciding from classId on each invoke() call.
 */
package app.payment.completeinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.payment.completeinformation.PaymentCompleteInformationFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentValueProvider implements Function0 {
    // 0 returns the fragment's arguments, any other value the fragment itself
    public final int classId;
    public final PaymentCompleteInformationFragment fragment;

    public FragmentValueProvider(PaymentCompleteInformationFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The arguments are read at call time, so invoking before they are set leads to
                // the exception below.
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Missing arguments fail at once with an IllegalStateException that names the
                // fragment, so callers never receive a null Bundle.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
