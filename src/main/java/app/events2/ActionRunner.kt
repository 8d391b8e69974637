/*
 * Bundles many small callbacks into one function object: kind picks the branch of invoke, and the
 * untyped slots first and second carry that branch's inputs. Only the casts inside each branch fix
 * which types the slots must hold, and nothing checks them earlier, so whoever builds an
 * ActionRunner must pair the kind with matching arguments. Branches pass a value to a stored
 * lambda, launch work on a view model, read or update Compose state, index into lists or build
 * highlighted address text. Each returns Unit or the value it produces. The two secondary
 * constructors fix the kind and slot order for kinds 3 and 7.
 */
package app.events2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import app.animation2.AnimationViewModel
import app.animation2.SlotLoaded
import app.booking.SuspendDispatchLambda
import app.booking.payment.AnimationBookingRepository
import app.birthdate.BirthdateParser
import app.cart.ui.OffersViewModel
import app.coroutine.OrderHistoryItem
import app.coroutine4.BranchingSuspendLambda
import app.coroutines.ApiTaskLambda
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.LoadedAddressState
import app.renlato.DalleBexNavigation
import app.events.CompletionEvent
import app.events.SuccessEvent
import app.flow.PaymentPreferenceMapper
import app.navigation.actions.ScanViewModel
import app.offer.detail.FalseOnErrorHandler
import app.order.checkout.PodViewModel
import app.payment.ui2.PaymentViewModel
import app.settings.SettingsViewModel
import app.userinfo.BirthDateParser
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import app.textinput.compat.z_2
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.catalog.offers.detail.OfferDetailsDialogFragment
import fr.rallelix.mcdplus.ui.sat.scanning.SatScanningFragment
import app.ui.input.b1_2
import app.ui.input.w1_2
import items.ItemEvent
import java.time.Month
import kotlin.jvm.internal.Ref
import app.flow2.SuspendLambdaTask
import org.json.JSONArray
import org.json.JSONObject
import app.text.segment.v0_2
import payment.selection.PaymentSelection
import registration.RegisterFormUiModel
import registration.RegistrationHolder

/**
 * first and second are read only inside invoke, so a slot of the wrong type shows up as a
 * ClassCastException when the action runs, not when it is built.
 */
class ActionRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Fixes kind 3 and stores item as first and handler as second, the order in which the kind-3
     * branch casts them.
     */
    constructor(scope: w1_2, item: z4.e_2, handler: v0_2) : this(
        3,
        item,
        handler,
    )

    /**
     * Kind 7 casts first to String and second to the message, so the two arguments are stored in
     * the reverse of this parameter order.
     */
    constructor(message: IInAppMessageZippedAssetHtml, value: String) : this(
        7,
        value,
        message,
    )

    /**
     * The result is whatever the chosen branch yields: Unit for branches that only cause effects,
     * otherwise the value built, looked up or returned by the last call.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val text = first as String
                val disclaimerState = second as MutableState<z_2>
                val lastValue = disclaimerState.value
                // Reads the state's current value but never writes the state; the new z_2 from
                // z_2.a is only returned.
                z_2.a(lastValue, text, 0L, 6)
            }

            1 -> {
                val compare = first as z_2
                val disclaimerState = second as MutableState<z_2>
                val lastValue = disclaimerState.value
                val other = lastValue

                // The state is written only when z4.p0.b returns false for the b fields or the c
                // fields differ; when both match, the existing value stays and no state write
                // happens.
                val selectionEquals = z4.p0.b(compare.b, other.b)
                val compositionEquals = compare.c == other.c
                if (!selectionEquals || !compositionEquals) {
                    disclaimerState.value = compare
                }
                Unit
            }

            2 -> {
                val modifier = first as w1_2?
                var finalAnnotatedString = second as z4.g_2
                // A null modifier skips all of this and returns second unchanged.
                if (modifier != null) {
                    val annotators = modifier.c

                    // With no annotators the stored modifier.b is reused as is; otherwise one b1_2
                    // seeded with it is passed to each annotator in list order, and its b is read
                    // only after the last one.
                    val result = if (annotators.isEmpty()) {
                        modifier.b
                    } else {
                        val modifierBuilder = b1_2(modifier.b)
                        for (handler in annotators) {
                            (handler as (b1_2) -> Any?)(modifierBuilder)
                        }
                        modifierBuilder.b
                    }

                    // The result is stored back into modifier.b even when it is null, but only a
                    // non-null result replaces second as the returned value.
                    modifier.b = result
                    if (result != null) {
                        finalAnnotatedString = result
                    }
                }
                finalAnnotatedString
            }

            3 -> {
                val modifierChain = first as z4.e_2
                val errorHandler = second as v0_2
                // modifierChain.a must be a z4.n_2 or this cast throws; subtypes other than z4.m_2
                // and z4.l reach the empty branch and do nothing.
                val actionEvent = modifierChain.a as z4.n_2
                when (actionEvent) {
                    is z4.m_2 -> {
                        val clickHandler = actionEvent.c
                        if (clickHandler != null) {
                            clickHandler.onAction(actionEvent)
                        } else {
                            // Without a click handler, a z4.m_2 falls back to errorHandler.a with
                            // its a field, and an IllegalArgumentException from that call is
                            // caught so the branch still ends with Unit.
                            try {
                                errorHandler.a(actionEvent.a)
                            } catch (parseException: IllegalArgumentException) {
                                Unit
                            }
                        }
                    }

                    is z4.l -> {
                        // Unlike z4.m_2, a z4.l with no click handler has no fallback and nothing
                        // happens.
                        val clickHandler = actionEvent.c
                        if (clickHandler != null) {
                            clickHandler.onAction(actionEvent)
                        }
                    }

                    else -> {}
                }
                Unit
            }

            4 -> {
                // Kinds 4, 12, 18 and 19 only pass second to the lambda held in first.
                val handler = first as (OrderHistoryItem) -> Unit
                val item = second as OrderHistoryItem
                handler(item)
            }

            5 -> {
                val viewModel = first as AnimationViewModel
                val animationSlot = second as SlotLoaded
                val client = viewModel.workshopRepository
                val restaurant = animationSlot.restaurant
                val dataSource = client.requestSource
                val restaurantId = restaurant.id
                // The request source must be an AnimationBookingRepository or this cast throws
                // ClassCastException; the PaymentPreferenceMapper built for the restaurant id is
                // returned as the branch result.
                val serviceFactory = dataSource as AnimationBookingRepository
                val bookCategory = serviceFactory.forRestaurant(restaurantId)
                PaymentPreferenceMapper(bookCategory, 4)
            }

            6 -> {
                val viewModel = first as OffersViewModel
                val offer = second as ProductOffer
                // The offer goes into SuspendLambdaTask with the fixed arguments false, null and
                // 5, and the branch returns Unit once viewModel.launch returns.
                viewModel.launch(SuspendLambdaTask(viewModel, offer, false, null, 5))
                Unit
            }

            7 -> {
                val accountData = first as String
                val contentType = second as IInAppMessageZippedAssetHtml
                BackgroundInAppMessagePreparer.a(contentType, accountData)
            }

            8 -> {
                val controller = first as u3.l
                val registrationHolder = second as RegistrationHolder
                // u3.l.a runs on the controller before any state is read, whether or not a
                // registration is sent below.
                u3.l.a(controller)
                val viewModel = registrationHolder.viewModel
                val isAgeValid = viewModel.isValidating
                // Switch the flag to true and remember whether it was already set
                var oldValue: Boolean
                do {
                    val current = isAgeValid.value
                    oldValue = current as Boolean
                } while (!isAgeValid.g(current, true))
                // Only the call that found the flag false sends the registration, so further
                // invocations while isValidating is already true track nothing and send nothing.
                if (!oldValue) {
                    val state = viewModel.formState.value as RegisterFormUiModel
                    viewModel.eventSender.track(SuccessEvent)
                    val firstName = ri0.j_2.d0(state.firstName).toString()
                    val unused = BirthdateParser.monthYearRegex
                    var monthYearRegex = state.birthdate

                    // The birthdate is kept only when BirthdateParser.parseBirthdate accepts it,
                    // and is then parsed again with BirthDateParser.parseBirthDate; a rejected
                    // birthdate leaves date null.
                    if (BirthdateParser.parseBirthdate(state.birthdate) == null) {
                        monthYearRegex = null
                    }

                    val date = if (monthYearRegex != null) {
                        BirthDateParser.parseBirthDate(monthYearRegex)
                    } else {
                        null
                    }

                    // Each local holds the state field on its right, for example postalCode holds
                    // state.password and lastName the email opt-in; RegistrationInfos takes them
                    // by position, so their order in the call matters.
                    val email = state.email
                    val postalCode = state.password
                    val lastName = state.hasOptInEmailMarketing
                    val phoneNumber = state.hasOptInSmsMarketing
                    val hasAge13Plus = state.hasRequiredAge
                    val pendingRef = viewModel.pendingRef

                    val registrationInfos = RegistrationInfos(
                        pendingRef,
                        null,
                        date,
                        firstName,
                        null,
                        email,
                        postalCode,
                        lastName,
                        phoneNumber,
                        hasAge13Plus,
                        null,
                        false,
                    )
                    // The ApiTaskLambda carrying the view model, the registration data and the
                    // form state is handed to aj0.h0_2.s with viewModelScope, and the branch
                    // returns Unit after that call.
                    aj0.h0_2.s(
                        viewModel.viewModelScope,
                        null,
                        null,
                        ApiTaskLambda(
                            viewModel,
                            registrationInfos,
                            state,
                            null,
                            16,
                        ),
                        3,
                    )
                }
                Unit
            }

            9 -> {
                // A non-null category opens that category; null goes through
                // goBackToCartOrCatalog2 instead.
                val baseFragment = first as SatScanningFragment
                val catalogCategory = second as CatalogCategory?
                if (catalogCategory != null) {
                    DalleBexNavigation.goToCatalogCategory(baseFragment, catalogCategory)
                } else {
                    DalleBexNavigation.goBackToCartOrCatalog2(baseFragment)
                }
                Unit
            }

            10 -> {
                val viewModel = first as ScanViewModel
                val callback = second as () -> Unit
                // CompletionEvent is tracked before the callback runs, so it is recorded even if
                // the callback throws.
                viewModel.analytics.track(CompletionEvent)
                callback()
            }

            11 -> {
                val callback = first as () -> Unit
                val mutableState = second as MutableState<Boolean>
                val visibleState = mutableState
                val currentValue = visibleState.value
                // The flag is flipped before the callback runs, so a callback reading it already
                // sees the new value, e.g. false becomes true first.
                mutableState.value = !currentValue
                callback()
            }

            12 -> {
                val value = first as (AnimationSlot) -> Unit
                val animationSlot = second as AnimationSlot
                value(animationSlot)
            }

            13 -> {
                val listItemProviders = first as ArrayList<*>
                val spec = second as MutableIntState
                // Integer division spreads the stored total over the providers and drops the
                // remainder, e.g. 310 over 4 gives 77; an empty list makes this throw
                // ArithmeticException.
                val height = spec.intValue / listItemProviders.size
                height
            }

            14 -> {
                val months = first as List<Month>
                val mutableState = second as MutableState<Number>
                val index = mutableState
                val currentValue = index.value
                // toInt truncates the stored Number, e.g. 2.9 gives index 2, and an index outside
                // months throws IndexOutOfBoundsException.
                val intIndex = currentValue.toInt()
                months[intIndex]
            }

            15 -> {
                val listStates = first as ArrayList<LazyListState>
                val mutableState = second as MutableState<Number>
                val index = mutableState
                val currentValue = index.value
                // Same index rule as kind 14, applied to the list of LazyListState.
                val intIndex = currentValue.toInt()
                listStates[intIndex]
            }

            16 -> {
                val notificationData = first as String
                val intent = second as Intent
                BrazePushReceiver.y(notificationData, intent)
            }

            17 -> {
                val child = first as View
                val parent = second as ViewGroup
                ViewUtils.f(child, parent)
            }

            18 -> {
                val handler = first as (ItemEvent) -> Unit
                val event = second as ItemEvent
                handler(event)
                Unit
            }

            19 -> {
                val handler = first as (WorkshopSlot) -> Unit
                val slot = second as WorkshopSlot
                handler(slot)
                Unit
            }

            20 -> {
                val fragment = first as OfferDetailsDialogFragment
                val offer = second as ProductOffer
                val delegate = fragment.eventsViewModel
                // Reading value on the Lazy creates the view model on first access, after which
                // SuspendDispatchLambda with the offer and 18 is launched on it.
                val viewModel = (delegate as Lazy<FalseOnErrorHandler>).value
                viewModel.launch(SuspendDispatchLambda(viewModel, offer, null, 18))
                Unit
            }

            21 -> {
                // Kinds 21 to 23 share the same client and differ only in the second argument,
                // whose cast type picks the com.braze.requests.d.a overload at compile time.
                val client = first as com.braze.requests.d
                val json = second as JSONObject
                com.braze.requests.d.a(client, json)
            }

            22 -> {
                val client = first as com.braze.requests.d
                val segmentKey = second as JSONArray
                com.braze.requests.d.a(client, segmentKey)
            }

            23 -> {
                val client = first as com.braze.requests.d
                val requestCallback = second as com.braze.models.response.m
                com.braze.requests.d.a(client, requestCallback)
            }

            24 -> {
                val callback = first as () -> Unit
                val viewModel = second as PaymentViewModel
                // The callback runs first, so if checkoutState is not a PodViewModel or its
                // deliveryState is not a SettingsViewModel, the cast throws after the callback has
                // already run.
                callback()
                val paymentState = viewModel.checkoutState
                val podState = paymentState as PodViewModel
                val orderState = podState.deliveryState as SettingsViewModel
                aj0.h0_2.s(
                    orderState.scope,
                    null,
                    null,
                    BranchingSuspendLambda(orderState, null, 27),
                    3,
                )
                Unit
            }

            25 -> {
                val callback = first as (Any?) -> Unit
                val paymentSelection = second as PaymentSelection
                // The active instrument is passed to the callback unchecked, and the branch
                // returns Unit rather than the instrument.
                val result = paymentSelection.getActiveInstrument()
                callback(result)
                Unit
            }

            26 -> {
                val query = first as String
                val state = second as AutocompleteAddress2
                val address = state.address
                val matches = arrayListOf<Any?>()
                val spanStyles = arrayListOf<z4.c_2>()
                val paragraphStyles = arrayListOf<Any?>()

                val spanBuilder = StringBuilder(16)

                spanBuilder.append(address)
                // LITERAL makes regex symbols in the query match as plain characters, so the query
                // "a.b" matches only that exact text, in any letter case.
                val options = setOf(RegexOption.LITERAL, RegexOption.IGNORE_CASE)
                val queryRegex = Regex(query, options)

                // An empty address adds no spans and yields the plain empty text.
                if (address.length > 0) {
                    for (match in queryRegex.findAll(address)) {
                        val spanStyle =
                            z4.h0_2(0L, 0L, d5.t_2.j, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                        val range = match.range

                        // Match ranges are inclusive, so last + 1 gives an exclusive end: in "12
                        // Rue" the query "rue" matches 3..5 and becomes 3 to 6; an empty query
                        // matches with zero width at every position, giving zero-length ranges.
                        val range2 = z4.c_2(range.first, range.last + 1, 8, spanStyle, null)
                        spanStyles.add(range2)
                    }
                }

                // The text is the address itself; each collected range is mapped through a with
                // the text length before the z4.g_2 is built.
                var annotatedString = z4.g_2(
                    spanBuilder.toString(),
                    spanStyles.map {
                            arg ->
                        arg.a(spanBuilder.length)
                    },
                )
                annotatedString
            }

            27 -> {
                val callback = first as (Any?) -> Unit
                val stateFlow = second as LoadedAddressState
                val address = stateFlow.locatedAddress
                // The located address goes to the callback as it is, and the branch result is
                // Unit, not the address.
                callback(address)
                Unit
            }

            28 -> {
                val objectRef = first as Ref.ObjectRef<Any?>
                val callback = second as () -> Any?
                val value = callback
                // Each invocation overwrites objectRef.element with the callback's latest result;
                // the branch itself returns Unit.
                objectRef.element = value()
                Unit
            }

            else -> {
                // Any kind not matched above, including negative values, ends here, so a new kind
                // needs its own branch before else; this path expects first to be n2.d_2 and
                // second a function returning m4.y_2.
                val measuredSize = (first as n2.d_2).F((second as () -> m4.y_2)())
                val rounded = an.g2_2.e(measuredSize)
                m5.j_2(rounded)
            }
        }
}
