package app.loyalty2;

import android.os.Bundle;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * A Function0 that supplies one value from a LoyaltyBarCodeFragment, chosen by type. Type 0 gives
 * the host activity. Type 1 resolves a NavigationHolder from the fragment's Koin scope. Type 2
 * gives the arguments Bundle or throws. Any other type gives the fragment.
 */
public final class LoyaltyFragmentProvider implements Function0 {
    public final int type;
    public final LoyaltyBarCodeFragment fragment;

    public LoyaltyFragmentProvider(LoyaltyBarCodeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return this.fragment.requireActivity();
            
            case 1:
                // Resolved from Koin on every invoke, with no qualifier and no parameters.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, null);
            
            case 2:
                Bundle args = this.fragment.getArguments();
                if (args != null) {
                    return args;
                }
                
                // A fragment created without arguments fails here rather than returning null, and
                // the message names it through its toString.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            
            default:
                return this.fragment;
        }
    }
}
