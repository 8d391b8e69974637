/*
 * Packs many unrelated single-argument callbacks into one function type. Each instance holds a
 * captured target and a kind number. invoke picks the branch for that kind, casts the target and
 * the argument to the types that branch expects, and returns the branch's result. Branches share
 * no state beyond these two fields, so a kind paired with the wrong target or argument type fails
 * with ClassCastException only when invoked. The branches turn flat lists into maps, log and
 * follow deep links, toggle barcode views, launch coroutines, build serial descriptors and prune
 * stored preference sets.
 */
package app.ui.actions

import app.activity.ActivityHolder
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.material.a_2
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.room.p_2
import banners.EventBanner
import appupdate.BooleanResult
import appupdate.DisplayBarcode
import appupdate.NavigateToBarcodeAction
import barcodeui.BarcodeContent
import booking.AnimationBookingDetailsViewModel
import callbacks.CallbackLambda
import collectors.PaymentStateAction
import com.braze.storage.w2
import com.google.android.gms.internal.measurement.i4_2
import composables.ComposableBlock
import support.ClassDescriptorBuilder
import support.ReadStateStore
import dialogs.OnDismiss
import effects.BitmapList
import emitters.EmitterBlock
import factories.SerializerFactory
import flowops.CombinedFlow
import fr.rallelix.mcdplus.core.location.MarketingNotificationsService
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment
import fr.rallelix.mcdplus.ui.news.NewsFragment
import fr.rallelix.mcdplus.ui.payment.validation.PaymentValidationFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment
import app.ui2.FragmentResultUtils
import input.AddStateEvent
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.lambda.ItemKey
import layout.ItemMapper
import layout.RestaurantsListState
import layout.RestaurantsMapAction
import app.legals.HyperLinkClicked
import lifecycleevents.ScreenResumed
import links.PendingLinkData
import app.location.LocationLifecycleObserver
import logging.Logger
import media.ImageCache
import app.startup.NavigationHandler
import navigation.PairCombiner
import numbers.NumberText
import net.sydalor.NetworkResponse
import paymentflows.PaymentStatusBlock
import poi.PoiCompanion
import preferences.PreferenceStore
import processing.ProcessorConfig
import app.register2.RegisterVerifyPhoneViewModel
import runtime.EffectScope
import scopes.NotificationData
import selection.SelectionController
import ui.selection2.SelectionMeasure
import app.serial.ConstructorSource
import strings.Concat
import app.events2.EventCallback
import transport.TransportTaskParams
import triples.TripleDescriptors
import uistate.ReadyState
import app.events3.SerializableUiState
import app.events3.UiState
import units.PixelDensity
import viewevents.ViewEvent
import viewmodels.ScopedViewModel
import views.ViewExtensions
import androidx.navigation.fragment.NavHostFragment

/**
 * target is the captured receiver for the chosen branch and kind selects the branch. Any kind not
 * matched below falls through to the last branch.
 */
class ActionInvoker(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the deep-link branch (kind 3) around the navigation handler; the activity holder is
     * not kept.
     */
    constructor(activityHolder: ActivityHolder, navigationHandler: NavigationHandler) : this(navigationHandler, 3)

    /**
     * The result type follows the kind: kind 12 gives a String, kind 23 gives null, kind 26 gives
     * a Boolean, and several kinds pass on whatever their callee returns. Most of the rest return
     * Unit.
     */
    public override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val eventSink = target as EventSink
            val targetList = p1 as List<*>
            val mapBuilder = LinkedHashMap<String, Any?>()
            // The argument is a flat list of alternating keys and values, so an odd size fails
            // this check with IllegalStateException before anything is read.
            check(targetList.size % 2 == 0) { "non-zero remainder" }
            var i = 0
            // Walks two items at a time, so ["a", 1, "b", 2] becomes {a=1, b=2}. A repeated key
            // keeps its first position but takes the later value, and a non-String key throws
            // ClassCastException.
            while (i < targetList.size) {
                mapBuilder[targetList[i] as String] = targetList[i + 1]
                i += 2
            }
            eventSink.invoke(mapBuilder)
        }
        1 -> {
            val holder = target as MapWrapper
            // Asks the parent registry whether the value can be saved; with no parent registry
            // every value counts as savable.
            holder.parentRegistry?.canBeSaved(p1) ?: true
        }
        2 -> {
            val viewModel = target as RegisterVerifyPhoneViewModel
            val targetDelegate = p1 as Lifecycle.Event
            // Only ON_RESUME is tracked; every other lifecycle event is ignored.
            if (targetDelegate == Lifecycle.Event.ON_RESUME) {
                viewModel.analytics.track(ScreenResumed)
            }
            Unit
        }
        3 -> {
            val navHandler = target as NavigationHandler
            val targetAction = p1 as PendingLinkData?
            if (targetAction != null) {
                val dynamicLinkMetadata = targetAction.linkData
                val logger = Logger
                // The deep link and the minimum version may both be missing, in which case the log
                // shows null for the URI and 0 for the version.
                val uri = dynamicLinkMetadata?.deepLink?.let { Uri.parse(it) }

                logger.d(Concat.join("deeplink : ", uri?.toString()))
                logger.d(NumberText.prefixed(
                    dynamicLinkMetadata?.minVersion ?: 0,
                    "dynamic link minimum app version : ",
                ))

                // The link is parsed again for navigation, and a missing deep link skips the
                // handler call entirely.
                val deeplinkUri = dynamicLinkMetadata?.deepLink?.let { Uri.parse(it) }
                // Any exception the handler throws while navigating is caught and logged with
                // Logger.e instead of reaching the caller.
                val throwable: Throwable? =
                    runCatching {
                        if (deeplinkUri != null) {
                            navHandler.invoke(deeplinkUri)
                        }
                    }.exceptionOrNull()
                if (throwable != null) {
                    Logger.e(throwable)
                }
            }
            Unit
        }
        4 -> {
            val multiCache = target as ImageCache
            val effectScope = p1 as EffectScope
            BitmapList(multiCache, 8)
        }
        5 -> {
            val networkResponse = target as NetworkResponse
            // The read is recorded under the response's lock, so the current map, scope and read
            // set are read and updated together. currentMap and currentScope must already be set,
            // or the !! throws NullPointerException.
            synchronized(networkResponse.lock) {
                val scopeMap = networkResponse.currentMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentScopeReads
                // The read set for the current scope is created on first use and stored both as
                // the current reads and under the scope in scopeToValues, so later reads in the
                // same scope reuse it.
                if (reads == null) {
                    reads = NotificationData()
                    scopeMap.currentScopeReads = reads
                    scopeMap.scopeToValues.set(scope, reads)
                }
                scopeMap.recordRead(p1, token, scope, reads)
            }
            Unit
        }
        6 -> {
            val group = target as ZonedDateTime
            val pattern = p1 as BusinessHour
            Restaurant.matchesDayOfWeek(group, pattern)
        }
        7 -> {
            val updateRequiredFragment = target as UpdateRequiredFragment
            val result = p1 as SerializableUiState
            // Only DisplayBarcode and BooleanResult states are acted on. DisplayBarcode navigates
            // to the barcode screen with its fidelity reference.
            if (result is DisplayBarcode) {
                NavHostFragment.findNavController(updateRequiredFragment).navigate(
                    NavigateToBarcodeAction(result.fidelityRef)
                )
            } else if (result is BooleanResult) {
                // The divider and the compose view are shown or hidden together. Content is set
                // only when they become visible, and hiding uses GONE so neither takes layout
                // space.
                if (result.isVisible) {
                    val showBarcodeComposeView = updateRequiredFragment.binding.showBarcodeComposeView
                    val content = BarcodeContent(updateRequiredFragment, 21)
                    ViewExtensions.setContent(showBarcodeComposeView, ComposableBlock(content, true, 2078792137))
                    val dividerBarcode = updateRequiredFragment.binding.dividerBarcode
                    dividerBarcode.visibility = View.VISIBLE
                    updateRequiredFragment.binding.showBarcodeComposeView.visibility = View.VISIBLE
                } else {
                    val dividerBarcode = updateRequiredFragment.binding.dividerBarcode
                    dividerBarcode.visibility = View.GONE
                    updateRequiredFragment.binding.showBarcodeComposeView.visibility = View.GONE
                }
            }
            Unit
        }
        8 -> {
            w2.a(target as w2, p1 as String)
        }
        9 -> {
            val onDismissLambda = target as PoiCompanion
            onDismissLambda.handle(p1 as OnDismiss)
            Unit
        }
        10 -> {
            val scope = target as CoroutineScope
            val event = p1 as ViewEvent
            if (event is HyperLinkClicked) {
                // Only hyperlink clicks start a coroutine in the given scope; other view events
                // are dropped.
                scope.launch(block = CallbackLambda(event, null, 7))
            }
            Unit
        }
        11 -> {
            val classDescriptorHelper = target as ConstructorSource
            val sem = p1 as ClassDescriptorBuilder
            // Replaces the builder's elements with the source's annotations.
            sem.elements = classDescriptorHelper.annotations as List<Annotation>
            Unit
        }
        12 -> {
            val descriptorList = target as ReadStateStore
            val index = p1 as Int
            // Formats one element as its name, a colon and its descriptor's serial name: an
            // element "first" whose serial name is "kotlin.Int" gives "first: kotlin.Int".
            descriptorList.getElementName(index) + ": " + descriptorList.getElementDescriptor(index).getSerialName()
        }
        13 -> {
            val constructorSource = target as TripleDescriptors
            val sds = p1 as ClassDescriptorBuilder
            // Adds the three component descriptors in the fixed order first, second, third.
            ClassDescriptorBuilder.addElement(sds, "first", constructorSource.first.descriptor)
            ClassDescriptorBuilder.addElement(sds, "second", constructorSource.second.descriptor)
            ClassDescriptorBuilder.addElement(sds, "third", constructorSource.third.descriptor)
            Unit
        }
        14 -> {
            val locationLifecycleObserver = target as LocationLifecycleObserver
            val value = p1 as Boolean
            // A new callback is created from the observer on every call and given the Boolean
            // immediately.
            locationLifecycleObserver.createCallback().invoke(value)
            Unit
        }
        15 -> {
            val marketingNotificationsService = target as MarketingNotificationsService
            val share = p1 as Boolean
            // The work runs in the service's own coroutine scope, so this call returns without
            // waiting for it.
            marketingNotificationsService.coroutineScope.launch(
                block = EventBanner(9, marketingNotificationsService, null, share)
            )
            Unit
        }
        16 -> {
            val viewModel = target as ScopedViewModel
            val uri = p1 as String
            // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(block = TransportTaskParams(viewModel, uri, null, 8))
            Unit
        }
        17 -> {
            val fragment = target as AnimationBookingFragment
            val restaurant = p1 as Restaurant?
            if (restaurant != null) {
                val viewModel = fragment.screenModel
                // A null restaurant launches nothing.
                viewModel.launch(AnimationBookingDetailsViewModel(viewModel, restaurant, null, 1))
            }
            Unit
        }
        18 -> {
            val defaultFactory = target as SerializerFactory
            defaultFactory.invoke()
        }
        19 -> {
            val provider3 = target as i4_2
            val event = p1 as AddStateEvent
            val time = event.timestamp
            var retVal = false
            val controller = provider3.d as SelectionController
            // Acts only while the controller has focus, holds non-empty text and has a layout
            // result; otherwise the event is left untouched.
            if (controller.hasFocus() && controller.currentValue().annotatedString.text.length != 0) {
                val layoutHolder = controller.layoutHolder
                if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                    provider3.z(controller.currentValue(), time, false, SelectionMeasure.LEFT_HANDLE)
                    retVal = true
                }
            }
            // The event is recycled only when it was handled above.
            if (retVal) {
                event.recycle()
            }
            Unit
        }
        20 -> {
            val fragment = target as PaymentValidationFragment
            val state = p1 as UiState
            // Only a ReadyState starts the payment-status collection, and each ReadyState received
            // starts one more collection.
            if (state is ReadyState) {
                val viewModel = fragment.viewModel2
                val first = flow(EmitterBlock(2, 1, null))
                val second = flow(PaymentStatusBlock(viewModel, null, 15))
                // The two flows are combined into one, and the resulting work is launched in
                // viewModelScope, so it stops when the view model is cleared.
                val combined = CombinedFlow(first, second, PairCombiner(3, 14, null))
                p_2(combined, PaymentStateAction(viewModel, null, 7), 7).launchIn(viewModel.viewModelScope)
            }
            Unit
        }
        21 -> {
            val naviator = target as RestaurantDialogFragment
            p1 as Restaurant
            // Posts an empty Bundle as the fragment result under "ON_ACTION_KEY".
            FragmentResultUtils.setFragmentResult(Bundle(0), naviator, "ON_ACTION_KEY")
            Unit
        }
        22 -> {
            val groups = target as MatchGroupCollection
            // Gives null when that group took no part in the match, and an index beyond the group
            // count throws IndexOutOfBoundsException.
            groups[p1 as Int]
        }
        23 -> {
            val store = target as PreferenceStore
            val preferences = p1 as MutablePreferences
            val countKey = PreferenceStore.COUNT_KEY
            var mapCount = 0L
            // Only Set-valued entries are pruned; entries of other types stay as they are.
            for (element in preferences.asMap().entries) {
                if (element.value is Set<*>) {
                    val key = element.key as Preferences.Key<Set<String>>
                    val value = element.value as Set<*>
                    val sessionId = store.dayKey(System.currentTimeMillis())
                    // A set holding today's day key is cut down to just that key and counted, and
                    // any other set entry is deleted. With one set holding today's key and one
                    // not, one entry remains and the count becomes 1.
                    if (value.contains(sessionId)) {
                        preferences[key] = java.util.Set.of(sessionId)
                        mapCount += 1L
                    } else {
                        preferences.remove(key)
                    }
                }
            }
            // When no set survived, the count key is removed rather than stored as 0.
            if (mapCount == 0L) {
                preferences.remove(countKey)
            } else {
                preferences[countKey] = mapCount
            }
            null
        }
        24 -> {
            val restaurantViewModel = target as ItemMapper
            p1 as Float
            // Converts RestaurantsMapAction.SIZE to pixels using the density the mapper provides.
            restaurantViewModel.density().toPixels(RestaurantsMapAction.SIZE)
        }
        25 -> {
            val density = target as PixelDensity
            p1 as Float
            density.toPixels(a_2.a)
        }
        26 -> {
            // True only when the list state's key equals the captured item key.
            val itemKey = target as ItemKey
            (p1 as RestaurantsListState).key == itemKey
        }
        27 -> {
            val navigator = target as NewsFragment
            val reslt = p1 as NewsItem
            val newsNavigator = navigator.newsNavigator

            val context2 = navigator.requireContext()
            newsNavigator.openNews(context2, NavHostFragment.findNavController(navigator), reslt)
            Unit
        }
        28 -> {
            val callback = target as EventCallback
            val index = p1 as Int
            // The index picks a tab in RestaurantTab's declaration order; an index outside the
            // entries throws IndexOutOfBoundsException.
            callback.invoke(RestaurantTab.entries[index])
            Unit
        }
        else -> {
            val config = target as ProcessorConfig
            p1 as AddStateEvent
            // Reached for every kind not listed above, including negative kinds and any kind over
            // 28.
            config.invoke()
            Unit
        }
    }
}
