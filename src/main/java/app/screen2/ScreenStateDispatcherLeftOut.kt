// Left out of the build (build/left-out.txt): the first commit's lines that ScreenStateDispatcher.kt no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenStateDispatcher.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f281a020, afac9146, b829c219, 3dfaced0.
package app.screen2
import analyticsevents.EmailVerificationScreen
import analyticsevents.LoginScreen
import analyticsevents.LoyaltyCatalogScreen
import analyticsevents.LoyaltySettingsScreen
import analyticsevents.PaymentErrorScreen
import analyticsevents.PaymentSelectionScreen
import analyticsevents.PhoneNumberScreen
import app.events.UiEvent
class ScreenStateDispatcher : ScreenListener, UserActionListener, EventListener {
    private fun UserAction.get(): ScreenDestination? =
    private fun UserEvent.destination(): FilterDestination? =
}
