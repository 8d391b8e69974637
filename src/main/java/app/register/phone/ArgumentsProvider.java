/*
 * Supplies a value for a fragment on demand. Selector 0 returns the fragment's arguments bundle,
 * and any other selector returns the fragment itself.
 */
package app.register.phone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0 {

    public final PhoneAndBirthDateRequestFragment fragment;
    public final int hashInt;

    public ArgumentsProvider(PhoneAndBirthDateRequestFragment fragment, int i) {
        this.hashInt = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.hashInt) {
            case 0:
                Fragment owner = this.fragment;
                Bundle arguments = owner.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Throws instead of returning null, so callers either get a non-null Bundle or an
                // IllegalStateException that names the fragment.
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
        }
        return this.fragment;
    }
}
