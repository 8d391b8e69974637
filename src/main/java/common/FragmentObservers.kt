package common

import androidx.fragment.app.Fragment
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.ui3.observeFragmentEvents
import app.ui3.observeFragmentState

/**
 * The view model's states and one-off events, as the screens that name them call them (PhoneAndBirthDateRequestFragment):
 * observed while the fragment's view lives, through the state store's observers (app.ui3's observeFragmentState and
 * observeFragmentEvents).
 */
fun Fragment.onStates(vm: ErrorHandlingViewModel, render: (UiState?) -> Unit) = observeFragmentState(this, vm, render)

fun Fragment.onEvents(vm: ErrorHandlingViewModel, handleEvent: (Any?) -> Unit) = observeFragmentEvents(this, vm, handleEvent)
