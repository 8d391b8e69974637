/*
 * Supplies one value for a NewsFragment each time invoke() is called, with kind choosing which
 * value.
 */
package app.news2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import tracking.AnalyticsTracker;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.news.NewsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 resolves the AnalyticsTracker from the fragment's scope; any other kind returns the fragment's
 * arguments.
 */
public final class NewsFragmentProvider implements Function0 {
    public final int kind;
    public final NewsFragment fragment;

    public NewsFragmentProvider(NewsFragment newsFragment, int i) {
        this.kind = i;
        this.fragment = newsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The two nulls request the plain AnalyticsTracker binding with no qualifier and
                // no parameters, and the lookup runs again on every invoke.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            default:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    // Missing arguments throw IllegalStateException naming the fragment instead of
                    // returning null, so callers can rely on a non-null Bundle.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
        }
    }
}
