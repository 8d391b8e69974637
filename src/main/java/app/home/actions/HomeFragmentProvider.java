/*
 * Supplies objects tied to a HomeFragment on demand as a no-argument Kotlin function, choosing by
 * variant. Variants 0 and 1 both return the host activity. Variants 2 to 6 resolve
 * AnalyticsTracker, NewsNavigator, SatOrderNavigator, SettingsStore and OrderRecapText from the
 * fragment's Koin scope. Variants 7, 8, 9 and any other value return the fragment itself. Callers
 * get an untyped Object and must cast it to the type their variant yields.
 */
package app.home.actions;

import tracking.AnalyticsTracker;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.news2.NewsNavigator;

import garsavan.SatOrderNavigator;

import settings.SettingsStore;

import app.order.recap.OrderRecapText;

public final class HomeFragmentProvider implements Function0 {
    public final int variant;
    public final HomeFragment fragment;

    public HomeFragmentProvider(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at call time.
                return this.fragment.requireActivity();
            case 1:
                return this.fragment.requireActivity();
            case 2:
                // Each Koin lookup passes no qualifier and no parameters, so it resolves the
                // definition registered without a qualifier for that class in the fragment's
                // scope.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(NewsNavigator.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SatOrderNavigator.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(OrderRecapText.class), null, null);
            case 7:
                return this.fragment;
            case 8:
                return this.fragment;
            case 9:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
