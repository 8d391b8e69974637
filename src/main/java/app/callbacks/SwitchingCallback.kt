@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import actions.FeatureActions
import android.view.View
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import com.contentstack.sdk.Query
import detail.DetailItem
import feature.FeatureUiState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import filters.FilterOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import app.viewmodel.PaymentCategory
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailExceptions
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment
import app.flow.GeofenceOrdersLambda
import app.order3.ConfirmParkingArrivalFragmentArgs
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import jobs.FeatureJob
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import navigation.DismissCommand
import registry.TypeKey
import androidx.compose.runtime.MutableState
import ui.viewmodel.ScreenViewModel
import search.QueryInput
import app.startup.PreDrawListener
import app.fetch2.PaymentUtilsKt

class SwitchingCallback(val caseId: Int, val first: Any?, val second: Any?) : () -> Any? {

    // The activity is part of the captured state but is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: MainActivity, view: View, listener: PreDrawListener) : this(11, view, listener)

    /**
     * Any caseId outside 0..28 falls through to cancelQuery, so both values must then be a Query
     * and a Ref.ObjectRef.
     */
    override fun invoke(): Any? = when (caseId) {
        3 -> reportLoadingError(first, second)
        5 -> sendDismissAndRun(first, second)
        6 -> sendCredentials(first, second)
        9 -> submitQuery(first, second)
        11 -> removePreDrawListener(first, second)
        12 -> selectPaymentInstrument(first, second)
        13 -> selectOption(first, second)
        14 -> selectFacilityRef(first, second)
        18 -> selectFilterOption(first, second)
        19 -> selectTokenPack(first, second)
        20 -> performFeedbackAndLoad(first, second)
        23 -> forwardItemValue(first, second)
        24 -> forwardItemPair(first, second)
        25 -> singleTypeMap(first, second)
        26 -> confirmArrival(first, second)
        else -> cancelQuery(first, second)
    }

    private fun reportLoadingError(first: Any?, second: Any?) {
        val handler = first as CatalogDetailViewModel
        val exception = second as CatalogDetailExceptions.LoadingException
        handler.loadCatalogDetail(
            exception.facilityId,
            exception.rewardSimple,
            exception.catalogId,
            exception.categoryId,
            exception.title
        )
    }

    /**
     * The dismiss command is sent before the action runs.
     */
    private fun sendDismissAndRun(first: Any?, second: Any?) {
        val viewModel = first as ScreenViewModel
        val action = second as Function0<*>
        viewModel.events.send(DismissCommand)
        action.invoke()
    }

    private fun sendCredentials(first: Any?, second: Any?) {
        val fragment = first as GenericWebViewFragment
        val credentials = second as String
        // The credentials text goes unchanged inside JSON.stringify(...), so it must already be a
        // valid JavaScript expression. The page gets its JSON string form.
        val url = "javascript:" + PaymentUtilsKt.concatThree(
            "window.nativeAppInterface.getCredentialsCallback(JSON.stringify(",
            credentials,
            "))"
        )
        fragment.binding.webView.loadUrl(url)
    }

    private fun submitQuery(first: Any?, second: Any?) {
        val input = first as QueryInput
        val query = second as String
        input.onQuery.invoke(query)
    }

    /**
     * Any failure during removal is swallowed, for example when the view tree observer is no
     * longer alive.
     */
    private fun removePreDrawListener(first: Any?, second: Any?) {
        val view = first as View
        val listener = second as PreDrawListener
        runCatching {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectPaymentInstrument(first: Any?, second: Any?) {
        (first as (PaymentInstrument) -> Any?).invoke(second as PaymentInstrument)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectOption(first: Any?, second: Any?) {
        (first as (PaymentCategory) -> Any?).invoke(second as PaymentCategory)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectFacilityRef(first: Any?, second: Any?) {
        (first as (Any?) -> Any?).invoke((second as NationalFacility).ref)
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectFilterOption(first: Any?, second: Any?) {
        (first as (FilterOption) -> Any?).invoke(second as FilterOption)
    }

    private fun selectTokenPack(first: Any?, second: Any?) {
        (first as (GameTokenPackUiModel) -> Any?).invoke(second as GameTokenPackUiModel)
    }

    /**
     * Haptic feedback is always performed, even when the state is not available for the selection
     * and nothing loads.
     */
    private fun performFeedbackAndLoad(first: Any?, second: Any?) {
        val feedback = first as HapticFeedback
        val actions = second as FeatureActions
        // The feedback type is lost in the first commit; a long press is assumed (inferred).
        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        val viewModel = actions.viewModel
        val uiState = viewModel.uiState.value as FeatureUiState
        if (uiState.isAvailableFor(viewModel.selection)) {
            val pending = viewModel.pending
            var current: Any?
            var wasPending: Boolean
            // Marks the request as pending and only starts it if it was not already.
            do {
                current = pending.value
                wasPending = current as Boolean
            } while (!pending.compareAndSet(current, true))
            if (!wasPending) {
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FeatureJob(viewModel, uiState, null, 28), 3)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardItemValue(first: Any?, second: Any?) {
        (first as (Any?) -> Any?).invoke((second as DetailItem).content.reference.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardItemPair(first: Any?, second: Any?) {
        val callback = first as (Any?, Any?) -> Any?
        val item = second as DetailItem
        callback.invoke(item.primary, item.secondary)
    }

    private fun singleTypeMap(first: Any?, second: Any?): Any? {
        val key = first as TypeKey
        val type = second as ClassReference
        return mapOf(Pair(key, type))
    }

    /**
     * The flag is set to true before the view model is resolved and the job is launched.
     */
    private fun confirmArrival(first: Any?, second: Any?) {
        val fragment = first as ConfirmParkingArrivalFragment
        (second as MutableState<Boolean>).value = true
        // Reading the Lazy creates the view model on first access.
        val viewModel = fragment.viewModel
        val reference = ConfirmParkingArrivalFragmentArgs.fromBundle(fragment.requireArguments()).orderRef
        viewModel.launch { GeofenceOrdersLambda(viewModel, reference).invoke(null) }
    }

    /**
     * The request is cancelled before the captured reference is cleared.
     */
    private fun cancelQuery(first: Any?, second: Any?) {
        (first as Query).cancelRequest()
        // Clears the captured query reference.
        @Suppress("UNCHECKED_CAST")
        (second as Ref.ObjectRef<Any?>).element = null
    }
}
