/*
 * Lazy provider for RegisterVerifyPhoneFragment. Variant 0 resolves AnalyticsTracker from the
 * fragment's Koin scope with no qualifier or parameters. Any other variant returns the fragment's
 * argument Bundle.
 */
package app.register2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber.RegisterVerifyPhoneFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import tracking.AnalyticsTracker;

public final class VerifyPhoneArgsProvider implements Function0 {
    public final int variant;
    public final RegisterVerifyPhoneFragment fragment;

    public VerifyPhoneArgsProvider(RegisterVerifyPhoneFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            default:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // For example, variant 1 on a fragment created without arguments ends here with an
                // IllegalStateException that names the fragment.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
