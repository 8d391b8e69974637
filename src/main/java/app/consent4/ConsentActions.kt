@file:Suppress("UNCHECKED_CAST")

package app.consent4

import androidx.lifecycle.viewModelScope
import app.di4.Failure
import app.di4.Success
import app.events.SelsaVelConsentUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// Written from the compiled forms that no built file holds: the marketing consent settings' load (the R8 suspend
// lambda app.coroutines2.MultiSuspendLambda kind 17, left out with that merged class), the state combiner the view
// model builds (ConsentStateCombiner, nowhere; its body is the first commit's flagCombiner) and the switch's update
// (app.screens2.ScreenEventAdapter kind 0 and app.effects.actions.ActionEffectCoroutine kind 12, both left out).
// The compiled forms name the view model's flows otherwise (errorState, marketingConsentState, updateRequested,
// consentEnabled, isLoading); their order in the view model's combine tells which is which.

/** The state combiner of the view model's three flows: hands on to [flagCombiner]. */
class ConsentStateCombiner(
    private val kind: Int,
    private val completion: Continuation<*>?,
) : Function4<Any?, Any?, Any?, Continuation<Any?>, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Continuation<Any?>): Any? =
        (flagCombiner as Function4<Boolean?, Boolean, Boolean, Continuation<Any?>, Any?>)
            .invoke(p1 as Boolean?, p2 as Boolean, p3 as Boolean, p4)
}

/**
 * The load: the customer's consent from the backend (a missing answer counts as no); a failed load sets the third
 * flow, which the combiner turns into [ConsentState.Loading] (the screen shows it as a failed load with a retry).
 */
fun fetchConsentBlock(viewModel: ConsentViewModel): suspend CoroutineScope.() -> Unit = {
    val result = viewModel.fetchConsent.resolve()
    if (result is Success<*>) {
        (viewModel.consentUiStates as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value =
            (result.value as Boolean?) ?: false
    }
    if (result is Failure) {
        (viewModel.isMarketingConsented as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
    }
}

/**
 * The switch: sends the new consent once no other update is running; a saved consent is tracked and shown, and
 * the switch is on again once the answer came. A refused update leaves the shown consent (its failure event,
 * `UpdateFailed`, exists nowhere).
 */
fun ConsentViewModel.onUpdateConsent(consent: Boolean) {
    val updating = consentUpdating as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    if (updating.value == true) return
    updating.value = true
    viewModelScope.launch {
        val result = updateConsent.resolveWithRetry(consent)
        if (result is Success<*>) {
            consentRepository.track(SelsaVelConsentUpdate(consent))
            (consentUiStates as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = consent
        }
        updating.value = false
    }
}

/** The state the view model starts in, before its flows first combine: shown as loading. */
object ConsentLoading : ConsentState()
