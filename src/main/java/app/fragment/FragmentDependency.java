/*
 * Lazily resolves a dependency from the Koin scope of the owning fragment. invoke looks up
 * RecapHolder for kind 0 and SatOrderNavigator for any other kind, with no qualifier or
 * parameters.
 */
package app.fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import app.order.RecapHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import garsavan.SatOrderNavigator;

public final class FragmentDependency implements Function0 {
    public final int kind;
    public final ComponentCallbacks owner;

    public FragmentDependency(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The owner's Koin scope is looked up again on each invoke rather than stored, so
                // every call resolves against the scope as it is at that moment.
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(RecapHolder.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(SatOrderNavigator.class), null, null);
        }
    }
}
