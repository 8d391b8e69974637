/*
 * Zero-argument supplier bound to one AccountFragment, where the int fixed at construction picks
 * what invoke hands back. Nothing is cached here: each invoke repeats the Koin lookup or the
 * argument read.
 */
package account.menu;

import tracking.AnalyticsTracker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.account.AccountFragment;

import io.didomi.sdk.Didomi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Supplier chosen by kind. Kinds 0 and 2 resolve Didomi and AnalyticsTracker from the fragment's
 * Koin scope. Kind 3 returns its arguments, and any other kind returns the fragment
 * itself.
 */
public final class AccountFragmentProvider implements Function0 {
    public final int kind;
    public final AccountFragment fragment;

    public AccountFragmentProvider(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Resolves by class with no qualifier and no parameters, so Koin fails the call if
                // the fragment's scope has no Didomi definition.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(Didomi.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 3: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Missing arguments raise an error instead of returning null, so callers can treat
                // the Bundle as present.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            // Kinds 4, 5 and the default all give the same result.
            case 4:
                return this.fragment;
            case 5:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
