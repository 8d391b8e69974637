package app.feature2

import androidx.compose.runtime.State
import app.events3.SerializableUiState
import app.events3.UiState
import app.loyalty.EnrollInfos
import app.loyalty.EnrollUseCase
import app.register.StatefulComposeFragment
import app.ui2.BaseEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import tracking.AnalyticsTracker

// Adapters: the names PhoneVerificationFragment and SubmitCodeLambda call, for what the built classes hold under
// other names.

/** The code was accepted (RegisterVerifyPhoneViewModel.onDone sends [Success]). */
typealias VerificationSucceeded = Success

/** A message to show (RegisterVerifyPhoneViewModel.onError sends [Error] with it). */
typealias ShowMessage = Error

/** The screen's state, which the base collects in its Content. */
val StatefulComposeFragment.uiState: State<UiState>
    get() = state

/** The view models' one-shot events as the base keeps them. */
val StatefulComposeFragment.sideEffects: MutableSharedFlow<SerializableUiState>
    get() = events

/** The enrolment in the restaurant's programmes ([EnrollUseCase.enrollWithPrograms]). */
suspend fun EnrollUseCase.enroll(info: EnrollInfos) = enrollWithPrograms(info)

/** A user property (the loyalty status), which the tracking front hands to its event trackers. */
fun AnalyticsTracker.setUserProperty(property: BaseEvent) = trackEvent(property)
