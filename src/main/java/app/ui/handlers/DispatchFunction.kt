/*
 * Packs many small callbacks into one function object: the kind number picks a branch in invoke,
 * first and second hold the captured values, and p is the value passed on each call. Each branch
 * casts first, second and p back to fixed types, so a kind paired with the wrong values fails with
 * ClassCastException only when invoke runs. The branches cover catalog list content, restaurant
 * list and order screen events, preference saving, SMS retriever setup, meal voucher account
 * failure mapping, Braze user calls, and drawing, scrolling and placement callbacks. Kind 9 builds
 * a kind 10 instance that registers the SMS receiver once the retriever task succeeds.
 */
package app.ui.handlers

import actioncallbacks.ActionCallback
import app.ui.components.ActionHandler
import android.content.Context
import android.content.IntentFilter
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.catalog.navigation.NavigateToCart
import app.catalog.ui2.CatalogComposablesKt
import checkout.CheckoutViewModel
import app.cart3.TrackEntryLambda
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.md.mcdonalds.gomcdo.R
import compat.SdkVersions
import confirmations.ConfirmedResult
import deliveryerror.DismissEvent
import dialogcallbacks.DialogCallback
import dialogs.AlertDialogs
import effects.DisposableEffectCleanup
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.network.exceptions.McDoHttpException
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import app.ui2.FragmentLifecycleUtils
import app.ui2.FragmentResultUtils
import app.ui2.RestaurantUtils
import helpers.ViewModelLaunchers
import home.HomeDirections
import app.dialog3.DispatchCoroutine
import app.dialog3.UpdateCoroutine
import loyaltyevents.LoyaltyErrorEvent
import loyaltyevents.LoyaltyLoadedEvent
import app.dornevex.AccountDto
import app.dornevex.DorneVexAccountLoader
import mvi.UiEvent
import app.events3.UiState
import nav.NavControllers
import app.ui3.NavigationHelpersKt
import nav.SafeNavigation
import navext.NavControllerExtensions
import orders.OrderDetailsDirections
import prefs.PreferencesStore
import reorder.MissingProductsEvent
import reorder.OrderDetailsEvent
import restaurantactions.RestaurantActionCallback
import restaurantitems.RestaurantItem
import restaurantlist.DeliveryEligibilityErrorEvent
import restaurantlist.ExitEvent
import restaurantlist.FilterCountEvent
import restaurantlist.FragmentRefreshLambda
import restaurantlist.LoadRestaurantsEvent
import app.events.MessageEvent
import app.restaurants2.NavigateToDeliveryEligibilityError
import restaurantlist.OpenFilterEvent
import app.restaurants2.OpenRestaurantDialog
import restaurantlist.OpenRestaurantEvent
import restaurantlist.RefreshEvent
import restaurantlist.RestaurantSearchResults
import app.restaurants2.RestaurantsLoadLambda
import app.restaurants2.RestaurantsResultCallback
import app.restaurants2.SearchInputCoroutine
import restaurantlist.SearchQueryEvent
import app.restaurants2.SearchViewState
import app.restaurants2.ShowResultsCoroutine
import app.restaurants2.SelectRestaurantLambda
import results.ActionResult
import app.renlato.DalleBexNavigation
import serialnumber.SerialNumberViewModel
import serialnumber.SubmitSerialNumberLambda
import sms.SmsBroadcastReceiver
import tasks.TaskSuccessListener
import timber.log.Timber

/**
 * Kinds 0 to 28 have their own branches, and every other value, including negative ones, reaches
 * the final else branch. That branch treats first and second as an offset modifier and a
 * placeable. The fields are public to Java through JvmField, so callers can read kind, first and
 * second directly.
 */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * The loader is accepted but not stored. Only dto and account are kept, and kind 11 later uses
     * them to turn a failure into an account state.
     */
    constructor(
        loader: DorneVexAccountLoader,
        dto: AccountDto,
        account: PaymentType.DorneVex.Account
    ) : this(11, dto, account)

    /**
     * Only task and state are kept for kind 21. The enabled flag and the three strings are
     * dropped, so nothing in invoke can read them.
     */
    constructor(
        enabled: Boolean,
        label: String,
        description: String,
        stateDescription: String,
        task: fc.e_2,
        state: p4.l2_2
    ) : this(21, task, state)

    override fun invoke(p: Any?): Any? {

        // Used only by kind 14, as the sign when the scroll input's b flag is set.
        var fallbackFloat = -1.0f

        // Set only by kind 11, when the failure is an HTTP exception, and null for every other
        // kind.
        var httpError: McDoHttpException? = null

        val secondArg = second

        val firstArg = first

        when (kind) {
            // Fills a LazyListScope from the current value of a compose state. A loading value
            // adds placeholders, an items value adds catalog items, and any other value adds
            // nothing.
            0 -> {
                val composeState = firstArg as a3.z3_2<*>
                val eventSink = secondArg as EventSink
                val scope = p as LazyListScope
                val value = composeState.value
                when (value) {
                    is AnimationTypeKind -> {
                        CatalogComposablesKt.addLoadingPlaceholders(scope)
                    }
                    is InjectionStatusContinuation -> {
                        val uiitems = value.items
                        // The event sink's navigateToCategory is passed as a bound reference, so
                        // tapping a catalog item routes through the captured sink.
                        CatalogComposablesKt.addCatalogItems(scope, uiitems, eventSink::navigateToCategory)
                    }
                }
                return Unit
            }
            1 -> {
                val loader = firstArg as z4.g_2
                val function = secondArg as () -> Unit
                val intValue = p as Int
                // runCatching swallows any exception from the lookup or from the callback. The
                // callback runs only if get(0) returns without throwing.
                runCatching {
                    // The same int is passed both before and after the tutorial string.
                    loader.b(intValue, "tutorial", intValue).get(0)
                    function()
                }
                return Unit
            }
            2 -> {
                val viewModel = firstArg as CheckoutViewModel
                val navController = secondArg as n7.t_2
                val entry = p as CartEntry
                // Only product entries start tracking; any other CartEntry subtype is ignored and
                // still returns Unit.
                if (entry is CartEntry.Product) {
                    viewModel.launch(TrackEntryLambda(entry, null, navController, viewModel))
                }
                return Unit
            }
            3 -> {
                val fragment = firstArg as DeliveryEligibilityErrorBottomSheetDialogFragment
                val function = secondArg as () -> Unit
                val event = p as UiEvent
                // Events are dropped while this sheet is not the current destination, so a dismiss
                // arriving while another screen is on top does not run the callback.
                return if (!NavigationHelpersKt.isCurrentDestination(fragment)) {
                    Unit
                } else {
                    if (event is DismissEvent) {
                        function()
                    }
                    Unit
                }
            }
            4 -> {
                val fragment = firstArg as androidx.fragment.app.Fragment
                val order = secondArg as Order
                val event = p as UiEvent
                if (event is MissingProductsEvent) {
                    // Missing products first navigate to the home destination and then to the
                    // cart, so the cart opens from home with those entries rather than from the
                    // order screen.
                    val navController = NavControllers.findNavController(fragment)

                    val missingProducts = event.missingProducts
                    SafeNavigation.navigate(navController, HomeDirections())
                    // NavigateToCart takes an array, so the list is copied into one before
                    // navigating.
                    val entries = missingProducts.toTypedArray()
                    SafeNavigation.navigate(navController, NavigateToCart(entries, null))
                }
                else if (event is OrderDetailsEvent) {

                    // Reorder details use the order captured in second, not any data carried by
                    // the event.
                    DalleBexNavigation.navigate(fragment, OrderDetailsDirections(order))
                }
                return Unit
            }
            5 -> {
                val results = firstArg as RestaurantSearchResults
                val fragment = secondArg as RestaurantsFragment
                // Keeps only RestaurantItem elements of the search results, and the helper's
                // result is cast to a nullable RestaurantItem. Nothing happens when it is null.
                val list = ArrayList<Any?>()
                for (o1 in results.items) {
                    if (o1 is RestaurantItem) {
                        list.add(o1)
                    }
                }
                val item = zh0.f_2.P(list) as RestaurantItem?
                if (item != null) {
                    val restaurant = item.restaurant
                    fragment.showRestaurant(restaurant)
                    fragment.binding.restaurantSearchView.clearFocus()
                    val viewModel = fragment.viewModel

                    // The current view state is used only when it is a SearchViewState. Any other
                    // state leaves the restaurant shown and the search field unfocused, but
                    // nothing is selected.
                    var uiState: UiState? = viewModel.stateStore.getState()
                    if (uiState !is SearchViewState) {
                        uiState = null
                    }
                    if (uiState != null) {
                        val loadedState = uiState as SearchViewState

                        // This list is rebuilt from the state store's current results rather than
                        // from the captured results, so the two can differ if the state changed in
                        // between.
                        val list1 = ArrayList<Any?>()
                        for (o1 in loadedState.results().items) {
                            if (o1 is RestaurantItem) {
                                list1.add(o1)
                            }
                        }
                        val firstItem = zh0.f_2.P(list1) as RestaurantItem?
                        if (firstItem != null) {
                            // The selection job gets the chosen item, the view model, null and 21
                            // as its last argument.
                            viewModel.launch(SelectRestaurantLambda(firstItem, viewModel, null, 21))
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val fragment = firstArg as RestaurantsFragment
                val view = secondArg as View
                val event = p as UiEvent
                // Routes every restaurants screen event by its subtype. Types not matched fall
                // through to the final return without any effect.
                if (event is LoadRestaurantsEvent) {
                    val viewModel = fragment.viewModel

                    // On load, RestaurantsLoadLambda with mode 2 is handed over with the view
                    // model scope. Then the filter flow is wired to ShowResultsCoroutine in the
                    // observer scope, and finally the restaurant list load is chosen.
                    aj0.h0_2.s(viewModel.viewModelScope, null, null, RestaurantsLoadLambda(2, viewModel, null), 3)
                    val value = viewModel.filterSource.flow
                    val remainingFlow = a10.m_2(value, 1)
                    val consumer7 = ShowResultsCoroutine(0, viewModel, null)

                    dj0.i1_2.w(androidx.room.p_2(remainingFlow, consumer7, 7), viewModel.observerScope)
                    // Delivery restaurants load only in ORDER mode with DELIVERY selected. Every
                    // other combination runs RestaurantsLoadLambda with mode 1.
                    if (viewModel.mode == RestaurantsMode.ORDER && viewModel.dalleBexSource.current() == DalleBex.DELIVERY) {
                        viewModel.loadDeliveryRestaurants()
                    } else {
                        viewModel.launch(RestaurantsLoadLambda(1, viewModel, null))
                    }


                } else if (event is LoyaltyErrorEvent) {
                    val q = fragment.loyaltyViewModel
                    // On a loyalty error, DispatchCoroutine runs with mode 0. Then the error is
                    // logged and a generic retry message is shown on the captured view.
                    q.launch(DispatchCoroutine(q, null, 0))

                    Timber.e("error loading restaurant loyalty program " + event + ".error")
                    // The double-bang assertion throws if the fragment is no longer attached when
                    // the event arrives.
                    val context = fragment.context!!
                    val string = context.resources.getString(R.string.complete_error_generic_retry)
                    xo.i_2.i(view, string, -1).k()
                } else if (event is LoyaltyLoadedEvent) {
                    val viewModel = fragment.loyaltyViewModel
                    // The loyalty status becomes a string resource id, and that id is resolved to
                    // text before the message job is launched.
                    val c4 = RestaurantUtils.messageResId(event.status)
                    val context = fragment.context!!
                    val string = context.resources.getString(c4)
                    viewModel.launch(t1.f2_2(viewModel, string, null, 2))
                    // The loyalty view model is read again before each launch. The update with the
                    // event's restaurant is launched before DispatchCoroutine with mode 1.
                    var q = fragment.loyaltyViewModel
                    val a2 = event.restaurant
                    q.launch(UpdateCoroutine(q, a2, null, 1))
                    q = fragment.loyaltyViewModel
                    q.launch(DispatchCoroutine(q, null, 1))


                }else if  (event is OpenFilterEvent) {
                    val restaurantsFragment = fragment
                    // The result listener is registered before navigating so the filter screen's
                    // reply is caught. Both steps are skipped unless this fragment is the current
                    // destination, which avoids double navigation.
                    if (NavigationHelpersKt.isCurrentDestination(fragment)) {
                        FragmentResultUtils.setFragmentResultListener(
                            fragment,
                            "FILTER_FRAGMENT_REQUEST_KEY",
                            RestaurantsResultCallback(fragment, 3)
                        )
                        NavControllerExtensions.navigateSafe(
                            R.id.navigate_to_filter,
                            NavControllers.findNavController(restaurantsFragment)
                        )
                    }
                }else if  (event is SearchQueryEvent) {
                    // The query is read from the search view when the event is handled, not taken
                    // from the event itself.
                    val str = fragment.binding.restaurantSearchView.query.toString()
                    val restaurantViewModel = fragment.viewModel
                    ViewModelLaunchers.launch(
                        restaurantViewModel,
                        q1.a2_2(22),
                        SearchInputCoroutine(str, restaurantViewModel, null)
                    ) }
                else if  (event is FilterCountEvent) {
                    // Shows the event's active filter count on the search view.
                    fragment.binding.restaurantSearchView.setNbFilters(event.count)
                }
                else if  (event is RefreshEvent) {
                    // Runs in the view lifecycle scope, so the refresh is cancelled when the
                    // fragment's view is destroyed.
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    aj0.h0_2.s(viewLifecycleOwner.lifecycleScope, null, null, FragmentRefreshLambda(fragment, null, 1), 3)

                }else if  (event is OpenRestaurantEvent){
                if (NavigationHelpersKt.isCurrentDestination(fragment)) {
                    // The action listener captures this event, so the reply from the restaurant
                    // dialog is handled with the restaurant that opened it.
                    FragmentResultUtils.setFragmentResultListener(
                        fragment,
                        "ON_ACTION_KEY",
                        RestaurantActionCallback(28, fragment, event)
                    )
                    val navController = NavControllers.findNavController(fragment)
                    val restaurant = event.restaurant
                    navController.navigate(OpenRestaurantDialog(restaurant))
                }}else if  (event is ExitEvent) {
                    // Exit closes the fragment without a current-destination check, unlike the
                    // navigation branches.
                    FragmentLifecycleUtils.close(fragment)
                }else if  (event is DeliveryEligibilityErrorEvent) {
                // Eligibility errors navigate only while this fragment is current. The call passes
                // eligibility, locality and restaurant in that order.
                if (NavigationHelpersKt.isCurrentDestination(fragment)) {
                    val navController = NavControllers.findNavController(fragment)
                    val locality = event.locality
                    val eligibility = event.eligibility
                    val restaurant = event.restaurant
                    navController.navigate(
                        NavigateToDeliveryEligibilityError(
                            eligibility,
                            locality,
                            restaurant
                        )
                    )
                }
            }else if  (event is MessageEvent) {
                // Messages show an alert dialog without a current-destination check.
                AlertDialogs.show(fragment, event.title, event.message, DialogCallback(20))
            }
                return Unit
            }
            7 -> {
                // Saves the string under the store's value key, then notifies the store with the
                // same preferences and value. This branch returns null rather than Unit.
                val store = firstArg as PreferencesStore
                val value = secondArg as String
                val preferences = p as MutablePreferences
                preferences.set(PreferencesStore.valueKey, value)
                store.onValueSaved(preferences, value)
                return null
            }
            8 -> {
                // Builds a value from the captured left part and the given right part and writes
                // it into the holder's observable value. Kind 26 has the same shape with a
                // different holder type.
                val holder = firstArg as s2.d2_2
                val left = secondArg as x1.f0_2
                val right = p as x1.f2_2
                val value = x1.c0_2(left, right)
                holder.a.value = value
                return Unit
            }
            9 -> {
                val activity = firstArg as e.n_2
                val context = secondArg as Context
                // The receiver is created first so the same instance can be both registered on
                // success and handed to the returned cleanup.
                val receiver = SmsBroadcastReceiver(activity)

                val clientKey = wl.a_2.k
                val clientBuilder = wl.a_2.l
                val api = u9.l("SmsRetriever.API", clientBuilder, clientKey)
                val noOptions = bm.c_2.c0
                val settings = bm.f_2.c

                val smsRetrieverClient: bm.g_2 = rm.c_2(context, api, noOptions, settings)
                val callBuilder = cm.r_2.c()
                callBuilder.d = jp.c_2(smsRetrieverClient)
                callBuilder.e = arrayOf<am.c_2>(rm.d_2.a)
                callBuilder.b = 1568
                val task = smsRetrieverClient.c(1, callBuilder.a())
                // Registration is deferred to a kind 10 instance run by the task's success
                // listener. If the retriever task fails, the receiver is never registered.
                val consumer = TaskSuccessListener(DispatchFunction(10, context, receiver), 6)

                task.g(consumer)
                // The returned cleanup carries the same context and receiver, so disposal acts on
                // exactly the instance registered above.
                return DisposableEffectCleanup(18, context, receiver)
            }
            10 -> {
                val context = firstArg as Context
                val receiver = secondArg as SmsBroadcastReceiver
                val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                // Where receiver flags are supported, the receiver is registered as exported
                // because the broadcast comes from another app. The permission argument limits
                // delivery to senders that hold the SEND permission.
                if (SdkVersions.supportsReceiverFlags) {
                    context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
                }
                return Unit
            }
            11 -> {
                val dto = firstArg as AccountDto
                val account = secondArg as PaymentType.DorneVex.Account

                // Maps a load failure to an account state, using the captured provider name and
                // account.
                val error = p as Throwable
                val providerName = dto.providerName()

                if (error is McDoHttpException) {
                    httpError = error
                }
                // 401 means the meal voucher account needs to be reconnected
                return if (httpError != null && httpError.getCode() == 401) {
                    DorneVexAccount.Disconnected(providerName, account)
                } else {
                    DorneVexAccount.Unavailable(providerName, account)
                }
            }
            12 -> {
                val holder = firstArg as st.a_2
                val item = secondArg as t1.f_2
                // The holder's b field is cast to a fixed type, so a holder built with a different
                // object there throws before the item is passed on.
                val holder1 = holder.b as c3.e_2
                holder1.j(item)
                return Unit
            }
            13 -> {
                val target = firstArg as s2.n_2
                val logic = secondArg as t1.l0_2
                // The delta comes from p, and the direction flag flips its sign before it is
                // packed into a Long of two floats.
                val delta = (p as t1.r_2).a
                val directed: Long
                directed = if (logic.z) {
                    v3.b_2.h(-1.0f, delta)
                } else {
                    v3.b_2.h(1.0f, delta)
                }
                val orientation = logic.v
                val defaults = t1.k0_2.a
                // vertical reads the low 32 bits, horizontal the high 32 bits
                val axisValue = Float.fromBits((if (orientation == t1.j1_2.Vertical) directed and 0xffffffffL else directed shr 32).toInt())
                // Target type 0 writes the mapped value into one state slot and resets the other
                // slot to 0. Every other type passes the q-mapped value to the holder's object.
                when (target.a) {
                    0 -> {
                        val holder = target.b as u9.r_2
                        val state = holder.o as s2.m_2
                        val mapped = holder.p(axisValue)

                        val pair = state.a

                        (pair.k as a3.x1_2).i(mapped)
                        (pair.l as a3.x1_2).i(0.0f)
                    }
                    else -> {
                        val holder = target.b as u9.r_2
                        x2.n_2.a(holder.o as x2.n_2, holder.q(axisValue))
                    }
                }
                return Unit
            }
            14 -> {
                val node = firstArg as t1.p2_2
                val logic = secondArg as t1.r2_2
                val r = p as t1.r_2
                // The sign is 1 when r.b is false and -1 when it is true. For example, a delta of
                // 5 with r.b set becomes -5 along the chosen axis.
                val sign =
                    if (!(r.b)) 1.0f else fallbackFloat

                val delta = r.a
                val scaled =
                    v3.b_2.h(
                        sign,
                        if (logic.d == t1.j1_2.Horizontal) v3.b_2.a(0.0f, 1, delta) else v3.b_2.a(
                            0.0f,
                            2,
                            delta
                        )
                    )

                val scrollingLogic = node.a

                // The field j is set to 1 before either path runs, and the overscroll path passes
                // j as an argument.
                scrollingLogic.j = 1

                val overscroll = scrollingLogic.b
                // Overscroll handling is used only when an overscroll effect exists and the
                // content can scroll in at least one direction. Otherwise the scaled delta goes
                // straight to the scroll call with the stored k.
                if (overscroll != null && (scrollingLogic.a.canScrollForward || scrollingLogic.a.canScrollBackward)) {
                    overscroll.applyToScroll_Rhakbz0(scaled, scrollingLogic.j, scrollingLogic.m)
                } else {
                    scrollingLogic.c(scrollingLogic.k, scaled, 1)
                }
                return Unit
            }
            15 -> {
                val holder = firstArg as t1.g3_2
                val function = secondArg as (Float) -> Unit
                val e = holder.e

                // The pending amount is cleared before the callback runs, so each amount is
                // delivered once. For example, an e of 12.5 calls the function with 12.5 and
                // leaves e at 0.
                holder.e = 0.0f
                function(e)
                return Unit
            }
            16 -> {
                val handler = firstArg as ActionHandler
                val key = secondArg as String
                val result = p as ActionResult

                // Only the ConfirmedResult object triggers the action for the captured key; any
                // other result is ignored.
                if (result == ConfirmedResult) {
                    handler.handle(key, ActionCallback(28))
                }
                return Unit
            }
            17 -> {
                val viewModel = firstArg as SerialNumberViewModel
                val serialNumber = secondArg as String
                // p must be a Boolean. True submits the captured serial number and false does
                // nothing.
                if (p as Boolean) {
                    viewModel.launch(SubmitSerialNumberLambda(serialNumber, viewModel, null, 0))
                }
                return Unit
            }
            18 -> {
                val function = firstArg as (Any?, Any?) -> Unit
                val item = secondArg as cl.b_2
                val result = p as h.a_2
                // The callback gets the item's j value and the result's a field, in that order.
                function(item.j(), result.a)
                return Unit
            }
            19 -> {
                val str = firstArg as String
                val other = secondArg as Int
                // Unlike most branches, this returns the call's own result, as does kind 20.
                return UserJavascriptInterfaceBase.F(str, other, p as BrazeUser)
            }
            20 -> {
                val str = firstArg as String
                val values = secondArg as Array<String>
                return UserJavascriptInterfaceBase.v(str, values, p as BrazeUser)
            }
            21 -> {
                val task = firstArg as fc.e_2
                val state = secondArg as p4.l2_2
                val receiver = p as w4.b0_2
                // Only the task and state kept by the kind 21 constructor are used; the receiver
                // comes from p.
                w4.z_2.h(receiver, 6)
                w4.z_2.b(receiver, s7.c_2(task, state))

                return Unit
            }
            22 -> {
                val view = firstArg as View
                val function = secondArg as () -> Unit
                // Returns the built wrapper instead of Unit, so callers receive the listener
                // object made from the view and callback.
                val listener = w2.o1_2(view, function)
                return b2.n0_2(listener, 13)
            }
            23 -> {
                val path = firstArg as w3.h_2
                val state = secondArg as w2.w1_2
                val scope = p as y3.c_2
                scope.F0()

                // The double-bang assertion throws if the state's k field is still null when
                // drawing.
                val value = state.k!!
                val color = (value.d() as w3.r_2).a

                y3.f_2.g0(scope, path, w3.p0(color), 0f, null, 60)
                return Unit
            }
            24 -> {
                val sheetState = firstArg as w2.r4
                val scale = secondArg as q1.c_2
                val layer = p as w3.l0_2
                val offset = (sheetState.d.k as a3.x1_2).h()

                // The height is read from the low 32 bits of the layer's packed size.
                val height = Float.fromBits((layer.n and 0xffffffffL).toInt())
                // The guard skips NaN values and a zero height, which would otherwise divide by
                // zero. For example, an offset of -100 and a height of 400 give (−100 + 400) / 400
                // = 0.75, which is passed along with 0.5.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val floatValue = (scale.d() as Number).toFloat()

                    layer.h(w2.u2_2.d(layer, floatValue))
                    layer.j(w2.u2_2.e(layer, floatValue))
                    layer.n(w3.k0_2.h(0.5f, (offset + height) / height))
                }

                return Unit
            }
            25 -> {
                val colorState = firstArg as a3.z3_2<*>
                val widthState = secondArg as a3.z3_2<*>
                val scope = p as y3.f_2
                val strokeWidth = scope.f0(w2.t3_2.c)
                val color = (colorState.value as w3.r_2).a

                // Subtracting half the stroke keeps the ring inside the outer radius, because a
                // stroke is centred on its circle. For example, an outer radius of 24 px and a 4
                // px stroke give a radius of 22, covering 20 to 24.
                val divisor = 2f
                val outerRadius = scope.f0(z2.e0_2.c / divisor)
                val halfStroke = strokeWidth / divisor
                y3.f_2.o(
                    scope,
                    color,
                    outerRadius - halfStroke,
                    0L,
                    y3.k_2(strokeWidth, 0.0f, 0, 0, null, 30),
                    108
                )

                // The second circle is drawn only when the width state compares above 0. It uses
                // the same colour and the same half-stroke inset.
                if (m5.f_2.a((widthState.value as m5.f_2).a, 0.0f) > 0) {
                    y3.f_2.o(
                        scope,
                        (colorState.value as w3.r_2).a,
                        scope.f0((widthState.value as m5.f_2).a) - halfStroke,
                        0L,
                        y3.j_2.a,
                        108
                    )
                }
                return Unit
            }
            26 -> {
                val holder = firstArg as x2.l0_2
                val left = secondArg as x1.f2_2
                val right = p as x1.f2_2

                holder.a.value = x1.c0_2(left, right)
                return Unit
            }
            27 -> {
                val scope = firstArg as aj0.d0_2
                val task = secondArg as u3.u_2
                val event = p as Lifecycle.Event
                // Only ON_RESUME starts the task job; every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    aj0.h0_2.s(scope, null, null, w2.l7_2(task, null, 3), 3)
                }
                return Unit
            }
            28 -> {
                val padding = firstArg as x1.a1_2
                val placeable = secondArg as m4.g1_2
                val scope = p as m4.f1_2

                // The flag c picks between two placement calls. Both place at the same converted a
                // and b offsets.
                if (padding.c) {
                    m4.f1_2.l(scope, placeable, scope.s0(padding.a), scope.s0(padding.b))
                } else {
                    scope.h(placeable, scope.s0(padding.a), scope.s0(padding.b), 0.0f)
                }
                return Unit
            }
            else -> {
                // Reached for every kind not matched above, not only 29.
                val offsetModifier = firstArg as x1.c1_2
                val placeable = secondArg as m4.g1_2
                val scope = p as m4.f1_2
                val packed = (offsetModifier.a.invoke(scope) as m5.j_2).a

                // high 32 bits hold x, low 32 bits hold y
                if (offsetModifier.b) {
                    m4.f1_2.m(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    m4.f1_2.w(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }

        }
    }
}
