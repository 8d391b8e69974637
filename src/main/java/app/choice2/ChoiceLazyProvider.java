/*
 * Supplies a value for a ChoiceFragment on demand, chosen by kind. Kind 0 gets an
 * InjectionStatusContinuation from the fragment's Koin scope; any other kind returns the
 * fragment's arguments Bundle.
 */
package app.choice2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.choice.ChoiceFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ChoiceLazyProvider implements Function0 {
    public final int kind;
    public final ChoiceFragment fragment;

    public ChoiceLazyProvider(ChoiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The type is looked up in the scope on every invoke; nothing is cached here.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.a(InjectionStatusContinuation.class), null, null);
            default:
                Fragment host = this.fragment;
                Bundle bundle = host.getArguments();
                // A fragment without arguments fails with an IllegalStateException naming the
                // fragment, instead of returning null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                }
                return bundle;
        }
    }
}
