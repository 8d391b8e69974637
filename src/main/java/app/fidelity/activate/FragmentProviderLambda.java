/*
 * Supplies a value for a fragment on demand. kind 0 looks up an AnalyticsTracker from the
 * fragment's Koin scope, and every other kind returns the fragment itself.
 */
package app.fidelity.activate;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import tracking.AnalyticsTracker;

public final class FragmentProviderLambda implements Function0 {
    public final int kind;
    public final ActivateAccountFidelityFragment fragment;

    public FragmentProviderLambda(ActivateAccountFidelityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            // The two nulls mean no qualifier and no parameters for the Koin lookup, which runs
            // again on each invoke.
            case 0 -> AndroidKoinScopeExtKt.getKoinScope(fragment)
                    .get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 1 -> fragment;
            default -> fragment;
        };
    }
}
