package geofencing2

import alert.AlertData
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.Order
import geofencing3.OrderHistory
import app.fetch2.getResourceString
import app.concurrency.ErrorHandlingViewModel

/**
 * Shows an alert when geofencing is no longer available for [order] because its injection check failed,
 * unless [history] knows the order with an unchanged status.
 */
fun ErrorHandlingViewModel.showGeofencingUnavailableAlert(
    history: OrderHistory,
    order: Order,
) {
    // An order missing from history counts as still being actualized, so it can still get the
    // alert.
    val change = history.getStatusHistory(order.ref)
    val isStatusActualizationInProgress = change == null || change.isStatusChanged

    val geofencingStatus = order.geofencingStatus
    // The alert is shown only for an Inactive status whose injection check failed; any other
    // status shows nothing.
    if (isStatusActualizationInProgress &&
        geofencingStatus is GeofencingInjectionStatus.Inactive &&
        geofencingStatus.injectCheckFailed) {
        val geofencingNotAvailableAnymoreAlertData = AlertData(
            title = getResourceString(R.string.geofencing_not_available_anymore_label),
            message = getResourceString(R.string.geofencing_not_available_anymore_content),
            actionLabel = getResourceString(R.string.all_continue),
            iconRes = R.drawable.ic_alert,
        )

        sendEvent(geofencingNotAvailableAnymoreAlertData)
    }
}
