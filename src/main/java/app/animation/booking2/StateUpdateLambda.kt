/*
 * View-model helpers. Two emit display events, and one refreshes contact details only when the
 * screen is loaded and the form is valid.
 */
package app.animation.booking2

internal suspend fun BookingViewModel.emitActionInfo() {
    emitEvent(ShowActionInfo)
}

internal suspend fun BookingViewModel.emitCoordinates() {
    emitEvent(ShowCoordinates)
}

internal suspend fun BookingViewModel.refreshIfValid() {
    if (stateHolder.state is LoadedState && state.isValid) {
        refreshContactDetails()
    }
}
