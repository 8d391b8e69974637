/*
 * Supplies an object chosen by variant on each invoke: 0 resolves an ActivityDependency and 1 a
 * DaoProvider from the fragment's Koin scope, while any other value returns the fragment itself.
 * Nothing is cached, so every call resolves again.
 */
package app.login.actions;

import app.dao.DaoProvider;
import app.dependencies.ActivityDependency;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.login.web.LoginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LoginServiceProvider implements Function0 {
    public final int variant;
    public final LoginFragment fragment;

    public LoginServiceProvider(LoginFragment loginFragment, int variant) {
        this.variant = variant;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        // The variant selects which dependency is resolved for the fragment.
        switch (this.variant) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ActivityDependency.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
            // Catches every variant other than 0 and 1, negatives included.
            default:
                return this.fragment;
        }
    }
}
