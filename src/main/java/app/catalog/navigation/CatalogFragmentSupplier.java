/*
 * Lazily supplies objects tied to one CatalogFragment, with the id fixed at construction choosing
 * which one: the host activity, a RecapHolder looked up through Koin, the arguments Bundle, or the
 * fragment itself.
 */
package app.catalog.navigation;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.catalog.CatalogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.order.RecapHolder;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class CatalogFragmentSupplier implements Function0 {
    public final int id;
    public final CatalogFragment fragment;

    public CatalogFragmentSupplier(CatalogFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 return the same activity, and requireActivity throws if the fragment is not
        // attached. Id 2 resolves RecapHolder from the fragment's Koin scope with no qualifier or
        // parameters. Any id from 4 up returns the fragment.
        switch (this.id) {
            case 0:
                return this.fragment.requireActivity();
            case 1:
                return this.fragment.requireActivity();
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(RecapHolder.class), null, null);
            case 3:
                CatalogFragment catalogFragment = this.fragment;
                Bundle arguments = catalogFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + catalogFragment + " has null arguments");
            case 4:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
