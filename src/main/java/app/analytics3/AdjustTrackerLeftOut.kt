// Left out of the build (build/left-out.txt): the first commit's lines that AdjustTracker.kt no longer holds (13
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AdjustTracker.kt edited so that it
// compiles (the events' untyped product lists read as strings; the user event nullable, as the tracking front
// hands it before any screen), and two branches whose events (app.ui2.OpenApp, app.events.NewsCategoryEvent) exist
// nowhere and are sent by no file. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, afac9146.
package app.analytics3
import app.logging.Logger3
import app.ui2.UserAction
class AdjustTracker : UserActionListener, ConsentTracker {
    override fun onUserAction(userAction: UserAction, userEvent: UserEvent) {
        val destination: FilterDestination? = when (userAction) {
            is app.events.Purchase -> OrderConfirmEvent(
                userAction.itemsRefs,
            )
            is app.events.PurchaseClickAndCollect -> OrderConfirmClickAndCollectEvent(
                userAction.itemsIds,
            )
            is app.events.PurchaseDelivery -> OrderConfirmDeliveryEvent(
                userAction.itemsIds,
            )
            is app.events.PurchaseEatIn -> OrderConfirmEatInEvent(
                userAction.itemsIds,
            )
            // The app.ui2.OpenApp action and app.events.NewsCategoryEvent exist nowhere and no file sends them.
            is app.ui2.OpenApp -> OpenAppEvent.OPEN_APP
            is app.events.NewsCategoryEvent -> GameAccessClickEvent.GAME_ACCESS_CLICK
        }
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
