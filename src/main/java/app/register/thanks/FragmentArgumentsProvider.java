/*
 * A lambda over a registration-thanks fragment that returns either the fragment's argument Bundle
 * or the fragment itself, depending on kind.
 */
package app.register.thanks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.register.thanks.RegistrationThanksFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
    // 0 supplies the fragment's arguments, any other value the fragment itself.
    public final int kind;
    public final RegistrationThanksFragment fragment;

    public FragmentArgumentsProvider(RegistrationThanksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment host = this.fragment;
                Bundle arguments = host.getArguments();
                // When kind is 0 and the arguments are missing, it throws IllegalStateException
                // naming the fragment instead of returning null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                }

                return arguments;
            default:
                return this.fragment;
        }
    }
}
