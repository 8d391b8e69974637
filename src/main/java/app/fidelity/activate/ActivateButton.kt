package app.fidelity.activate

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.compat.DeviceCompat
import app.events3.UiState
import app.parcel2.PhoneValidated
import app.parcel2.RegisterFidelityState
import app.parcel2.SubmitPhoneLambda
import app.parcel2.enroll
import app.ui2.setFragmentResultListener
import app.ui2.FragmentResultUtils
import app.ui3.FidelityActivateButton
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment

/**
 * The activation form's button (ActivateAccountCallback branch 0, in the Compose compiler's output form, written here
 * in source form): FidelityActivateButton over the form's state; a tap runs the enrolment. The first commit's click
 * is `FragmentActionLambda(fragment, 14)`, whose class exists nowhere; inferred from the result the hub listens for
 * (LoyaltyFragment: "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY" reloads the member) and from the phone step's result
 * branch (ActivateAccountCallback's other branch: it sets that result and goes up), the enrolment ends the same way.
 * The observer sets this content again with each form state it is given.
 */
@Composable
fun ActivateButton(fragment: ActivateAccountFidelityFragment, state: UiState) {
    FidelityActivateButton(state, onClick = { fragment.activateLoyalty() })
}

private fun ActivateAccountFidelityFragment.activateLoyalty() {
    formState.launch {
        val state = formState.stateStore.state as? RegisterFidelityState
        val infos = state?.registrationInfos
        // A number still to verify, with SMS news asked: the form's step sends the first code, then PhoneValidated
        // opens the phone step (navigateToVerifyPhone), which enrols once the code is checked.
        if (state != null && infos != null && state.smsOptIn && !state.phoneNumberVerified) {
            SubmitPhoneLambda(state.phoneNumber, state.smsOptIn, state.agreementChecked, infos, formState)()
        } else if (formState.enroll()) {
            FragmentResultUtils.setFragmentResult(
                bundleOf("ACTIVATE_LOYALTY_FIDELITY_RESULT_VALUE" to true),
                this@activateLoyalty,
                "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY"
            )
            findNavController().navigateUp()
        }
    }
}

/**
 * The form's PhoneValidated (as the first commit's other version of the form, app.callbacks.SwitchLambda kind 12,
 * handles it): the phone step's result listener (ActivateAccountCallback branch 1: the hub's result, then up), then
 * the phone step for the number, with the programmes and choices it enrols in.
 */
fun ActivateAccountFidelityFragment.navigateToVerifyPhone(event: PhoneValidated) {
    val infos = event.registrationInfos
    if (!isAdded) return
    val onResult = ActivateAccountCallback(this, 1)
    setFragmentResultListener("ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_KEY") { key, result -> onResult(key, result) }
    findNavController().navigate(
        NavigateToVerifyPhoneAction(
            event.prospectRef,
            event.phoneNumber,
            infos.favoriteRestaurantRef,
            infos.programsId.toIntArray(),
            infos.smsNewsletter,
            infos.emailNewsletter
        )
    )
}

/** Closes the keyboard of [view]'s window (the observer, once the phone number is known to be verified). */
fun DeviceCompat.hideSoftInput(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Focuses [view] now if its window has the focus, else once it gets it (the phone field, while it needs entering). */
fun DeviceCompat.focusViewWhenWindowFocused(view: View) {
    if (view.hasWindowFocus()) {
        view.requestFocus()
    } else {
        view.viewTreeObserver.addOnWindowFocusChangeListener(object : android.view.ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    view.requestFocus()
                    view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}
