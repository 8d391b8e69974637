/*
 * Runs one of two actions for the phone and birth-date fragment, chosen by the selector. Selector
 * 0 reads the fragment's navigation arguments and packs mode and allowEmpty into a parameter
 * object. Any other selector starts a verification coroutine on the fragment's presenter view
 * model and returns Unit.
 */
package app.register.phone;

import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PhoneBirthDateInvoker implements Function0 {

    public final PhoneAndBirthDateRequestFragment fragment;
    public final int hashInt;

    public PhoneBirthDateInvoker(PhoneAndBirthDateRequestFragment fragment, int i) {
        this.hashInt = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.hashInt) {
            case 0:
                KProperty[] kPropertyArr = PhoneAndBirthDateRequestFragment.properties;
                n7.j_2 args = this.fragment.args;
                return new pl0.a_2(2, kotlin.collections.c_2.W(new Object[] {((PhoneBirthDateFragmentArgs) args.getValue()).mode, ((PhoneBirthDateFragmentArgs) args.getValue()).allowEmpty}));
            default:
                KProperty[] kPropertyArr2 = PhoneAndBirthDateRequestFragment.properties;
                PhoneBirthdayViewModel viewModel = this.fragment.getPresenter();
                // This branch returns Unit, so the caller gets no value back, unlike selector 0.
                viewModel.launch(new VerifyPhoneLoadCoroutine(viewModel, null, 2));
                return Unit.INSTANCE;
        }
    }
}
