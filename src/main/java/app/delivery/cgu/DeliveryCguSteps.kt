package app.delivery.cgu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.events3.EmptyUiState
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui.components.DeliveryCguParams
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import timber.log.Timber

/*
 * The delivery terms sheet's steps that CguContent and CguBottomSheet call and that existed nowhere; each is written
 * from its call's form, its name and the classes beside it (the inferred parts are said at each).
 */

/** The sheet's state while the terms are being accepted: its continue button shows a spinner. */
object DeliveryCguLoading : UiState()

/**
 * The terms were accepted: CguBottomSheet closes the sheet on it (it reacts to any event of the view model).
 * Written: the view model held no event.
 */
object CguValidated : SerializableUiState()

/**
 * The continue button of the sheet (`viewModel::validateCgu`): accepts the partner's terms for the customer
 * (DeliveryInteractor.acceptCgu, which sends the acceptance to the backend), then tells the sheet. Inferred: the
 * view model holds only the interactor, and the sheet shows [DeliveryCguLoading] meanwhile.
 */
fun DeliveryCguViewModel.validateCgu(deliveryCgu: DeliveryCgu) {
    launch {
        setState(DeliveryCguLoading)
        useCase.acceptCgu(deliveryCgu.deliveryPartner)
        setState(EmptyUiState.INSTANCE)
        emit(CguValidated)
    }
}

/**
 * The terms link (CguLinkRow): terms that the backend gave as text go to [onCguLinkClick] (the sheet shows them),
 * others are opened at [cguUrl]. Inferred from DeliveryCguAction kind 0 (the same five values: the terms, the
 * context, the address, the error state and the callback), which hands the content on when there is one and opens
 * the address in a custom tab otherwise (its launcher stays out: the address goes to the device's browser here;
 * [params] served that tab's dismissal).
 */
fun cguLinkClick(
    deliveryCgu: DeliveryCgu,
    context: Context,
    cguUrl: String,
    params: DeliveryCguParams,
    onCguLinkClick: (DeliveryCgu) -> Unit,
) {
    if (deliveryCgu.content != null) {
        onCguLinkClick(deliveryCgu)
    } else {
        openUrl(context, cguUrl)
    }
}

/**
 * The data policy link of the partner's description (CguDescription): opens [url]. [params] (the sheet's error
 * state) served the custom tab's dismissal, which stays out.
 */
fun uberClick(context: Context, url: String, params: DeliveryCguParams) {
    openUrl(context, url)
}

/** Opens [url] in the device's browser; without one, the failure is logged. */
private fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No browser for %s", url)
    }
}
