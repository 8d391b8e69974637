/*
 * Supplies one of two values on demand for the captured tutorial fragment. Selector 0 resolves an
 * AnalyticsTracker from the fragment's Koin scope with no qualifier and no parameters. Any other
 * selector returns the fragment itself.
 */
package app.fidelity.ui2;

import tracking.AnalyticsTracker;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.loyalty.wallet.tutorial.LoyaltyWalletTutorialFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class TutorialLambda implements Function0 {
    public final int $switch_field;
    public final LoyaltyWalletTutorialFragment $fragment;

    public TutorialLambda(LoyaltyWalletTutorialFragment fragment, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                // The lookup runs on each invoke, not at construction.
                return AndroidKoinScopeExtKt.getKoinScope(this.$fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            default:
                return this.$fragment;
        }
    }
}
