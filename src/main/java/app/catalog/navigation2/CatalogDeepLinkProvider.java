/*
 * Supplies objects tied to a CatalogDeepLinkFragment on demand, one kind per variant, as a
 * no-argument Kotlin function. Variants 1 to 3 resolve DaoProvider, SatOrderNavigator and
 * CrashReporter from the fragment's Koin scope. Variant 0 returns the host activity and 4 returns
 * the argument bundle.
 */
package app.catalog.navigation2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import crash.CrashReporter;

import data.DaoProvider;

import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import garsavan.SatOrderNavigator;

public final class CatalogDeepLinkProvider implements Function0 {
    public final int variant;
    public final CatalogDeepLinkFragment fragment;

    public CatalogDeepLinkProvider(CatalogDeepLinkFragment catalogDeepLinkFragment, int i) {
        this.variant = i;
        this.fragment = catalogDeepLinkFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return this.fragment.requireActivity();
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SatOrderNavigator.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null);
            case 4:
                // Variant 4 never returns null: a fragment created without arguments makes this
                // throw, and the message names the fragment.
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            // Variant 5 and every unlisted variant both return the fragment itself.
            case 5:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
