package app.loyalty2;

import tracking.AnalyticsTracker;

import android.os.Bundle;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * A Function0 that supplies one value from a LoyaltyFragment, chosen by type. Types 0 and 1 give
 * the host activity. Type 2 resolves an AnalyticsTracker from the fragment's Koin scope. Type 3
 * gives the arguments Bundle. Types 4, 5 and any other value give the fragment itself.
 */
public final class LoyaltyFragmentAccessor implements Function0 {
    public final int type;
    public final LoyaltyFragment fragment;

    public LoyaltyFragmentAccessor(LoyaltyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case may only be invoked while the fragment is attached.
                return this.fragment.requireActivity();

            case 1:
                return this.fragment.requireActivity();

            case 2:
                // The tracker is looked up on every invoke, with no qualifier and no parameters.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);

            case 3:
                Bundle args = this.fragment.getArguments();
                if (args != null) {
                    return args;
                }
                // A fragment created without arguments fails here, with the fragment's toString in
                // the message.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");

            case 4:
                return this.fragment;

            case 5:
                return this.fragment;

            default:
                return this.fragment;
        }
    }
}
