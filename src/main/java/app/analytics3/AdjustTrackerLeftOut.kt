// Left out of the build (build/left-out.txt): the first commit's lines that AdjustTracker.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AdjustTracker.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975, afac9146.
package app.analytics3
import app.logging.Logger3
import app.ui2.UserAction
class AdjustTracker : UserActionListener, ConsentTracker {
    override fun onUserAction(userAction: UserAction, userEvent: UserEvent) {
        destination?.let {
            Logger3.logger.info("Adjust.send ${it.eventName}")
            try {
            } catch (exception: Exception) {
                Logger3.logger.error(exception, "error send analytics adjust $it")
            }
        }
    }
    override fun updateConsent(consent: Boolean) {
        Logger3.logger.info("Consents2:  Adjust.trackThirdPartySharing ${thirdPartySharing.granularOptions}")
    }
    private fun sendAction(action: String, it: FilterDestination? = null) {
        Logger3.logger.info("send action to Adjust $action")
    }
}
