/*
 * Bundles many small callbacks into one Function0 type. Each instance stores a case number and two
 * untyped slots, and invoke casts those slots to the types that case expects, then performs one
 * action. Some cases forward to another object or lambda, such as a view model launch, a click
 * callback or a listener attach. Others rewrite one field of a form state held by a booking or
 * birthday view model, and the rest compute and return a value: a regex match, a JSON name map, a
 * flag or a message. The instance holds only immutable fields, so invoking it again repeats the
 * same action on the same objects.
 */
package app.restaurants2

import accessibility.AccessibilityStateListener
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import animation.birthday.AgeError
import animation.birthday.BirthdayInformationFormState
import animation.birthday.BirthdayViewModel
import app.animation.booking2.BookingFormState
import app.animation.booking2.BookingViewModel
import app.coroutines4.BottomSheetController
import bottomsheet.SheetItemKey
import bottomsheet.SheetItemState
import app.cart3.CartRecapErrorHandler
import collectionutils.CollectionEdits
import com.braze.enums.Channel
import com.braze.events.EventSubscriptions
import com.braze.triggers.actions.TriggerAction
import com.braze.triggers.events.TriggerEvent
import com.braze.triggers.managers.TriggerDispatcher
import com.braze.triggers.managers.TriggerPropertiesMatcher
import com.braze.triggers.managers.TriggerStore
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import app.lambda.ItemKey
import app.lambda.ItemState
import jsoninternal.JsonNamesMapping
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import navigationfragment.FragmentNavigatorHost
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import restaurantdetail.DetailLoaded
import app.navigation7.RestaurantDetailViewModel
import app.rewards.exchange.ExclusivityRewardError
import servicecalls.OrderedItem
import servicecalls.ServiceCallback
import sheettasks.SheetStateTask
import tasks.ViewModelTask
import app.ui.actions.ActionInvoker
import app.ui.components.SuspendDispatchLambda
import androidx.compose.material3.SheetValue

// Shared Function0 implementation; caseId selects which action runs on receiver and argument.
class ActionLambda(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Builds a case-11 instance for fragment navigation: state becomes the receiver and fragment
     * the argument, while entry and navigatorHost are accepted but not stored.
     */
    constructor(
        entry: NavBackStackEntry,
        state: NavigatorState,
        navigatorHost: FragmentNavigatorHost,
        fragment: Fragment
    ) : this(11, state, fragment)

    /**
     * Each branch casts receiver and argument when invoked, not at construction, so a caseId
     * paired with the wrong types fails here with ClassCastException; nullable casts accept null.
     * Action cases return Unit and query cases return their computed value.
     */
    override operator fun invoke(): Any? {
        // Any caseId outside 0 to 28, negative values included, falls through to the else branch.
        when (caseId) {
            0 -> {
                val me = receiver as RestaurantsViewModel
                val restaurant = argument as Restaurant
                // Hands the view model a task built from itself and the restaurant; the false and
                // null arguments are passed through unchanged.
                me.launch(SelectRestaurantTask(me, restaurant, false, null))
                return Unit
            }
            1 -> {
                val me = receiver as Regex
                val input = argument as CharSequence
                // Returns the first match of the regex in the input, or null when nothing matches.
                return me.find(input)
            }
            2 -> {
                val me = receiver as SerialDescriptor
                val json = argument as Json
                // Maps every alternative name from a JsonNames annotation to the index of the
                // element that declares it.
                val builder = mutableMapOf<String, Int>()
                JsonNamesMapping.resolveNaming(me, json)
                for (index in 0 until me.elementsCount) {
                    // singleOrNull yields null unless the element carries exactly one JsonNames
                    // annotation, so an element without one adds no names.
                    me.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull { true }?.names?.forEach { name ->
                        val kind = if (me.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name may belong to only one element: with @JsonNames("id") on elements
                        // 0 and 2, "id" maps to 0 and then element 2 throws, naming both elements
                        // and whether they are enum values or properties.
                        if (builder.containsKey(name)) throw JsonException(
                            "The suggested name '$name' for $kind ${me.getElementName(index)} is already one of the names for $kind " +
                                    "${me.getElementName(builder.getValue(name))} in $me"
                        )
                        builder[name] = index
                    }
                }
                // An empty result is returned as the shared emptyMap instead of the mutable
                // builder.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            3 -> {
                val previousKey = receiver as ItemKey
                val currentState = argument as ItemState
                // Cleanup runs only when the key changed: listeners matched through the previous
                // key are removed, and the state's scope, if set, is invalidated.
                if (previousKey != currentState.key) {
                    CollectionEdits.removeWhere(currentState.listeners, ActionInvoker(previousKey, 26))
                    currentState.scope?.invalidate()
                }
                return Unit
            }
            4 -> {
                val model = receiver as RestaurantFilters?
                val mode = argument as RestaurantsMode
                // True only when mode is ORDER, the filters are non-null with isDeliveryOrder
                // false, and they are a Loaded instance whose restaurant is set; a null model
                // makes the isDeliveryOrder comparison false and so the result false.
                val isDisplayed = mode in listOf(RestaurantsMode.ORDER) && model?.isDeliveryOrder == false && ((model as? Loaded)?.restaurant != null) && mode != RestaurantsMode.STORE_LOCATOR
                return isDisplayed
            }
            5 -> {
                val errorHandler = receiver as CartRecapErrorHandler
                val cartEntry = argument as CartEntry
                // The task receives the error handler, the cart entry, null and the number 5, and
                // is started through the handler's launch.
                errorHandler.launch(ViewModelTask(errorHandler, cartEntry, null, 5))
                return Unit
            }
            6 -> {
                val onClick = receiver as Function1<NewsItem, Unit>
                val item = argument as NewsItem
                onClick.invoke(item)
                return Unit
            }
            7 -> {
                val campaignId = receiver as String?
                val dateTimeKey = argument as Preferences.Key<*>
                // campaignId may be null; the message is built by TriggerStore from it and the
                // preferences key.
                return TriggerStore.keyMessage(campaignId, dateTimeKey)
            }
            8 -> {
                val trigger = receiver as TriggerAction
                val campaignId = argument as String
                return TriggerStore.actionMessage(trigger, campaignId)
            }
            9 -> {
                val trigger = receiver as String?
                val eventProperties = argument as Map<*, *>
                return TriggerPropertiesMatcher.propertiesMessage(trigger, eventProperties)
            }
            10 -> {
                val trigger = receiver as TriggerEvent
                val valueRef = argument as Ref.ObjectRef<*>
                return TriggerDispatcher.eventMessage(trigger, valueRef)
            }
            11 -> {
                val navigator = receiver as NavigatorState
                val fragment = argument as Fragment
                // Reads the in-progress transition entries once and marks each complete, logging
                // each one at verbose level only when the host reports verbose logging enabled.
                val entries = navigator.transitionsInProgress.value
                entries.forEach { entry ->
                    if (FragmentNavigatorHost.isVerboseLoggingEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                    }
                    navigator.markTransitionComplete(entry)
                }
                return Unit
            }
            12 -> {
                val orderedItem = receiver as OrderedItem
                val serviceCallbacks = argument as List<*>
                return ServiceCallback.collect(orderedItem.entries, serviceCallbacks)
            }
            13 -> {
                val viewModel = receiver as BookingViewModel
                val contact = argument as ParentContactDetails
                // The state holder is read once and written back with a copy in which only the
                // four contact fields change; the cast throws if the holder holds another state
                // type.
                val oldState = viewModel.getBookingState()
                val state = oldState.value as BookingFormState
                val contactInfo = state.contactDetails
                val newContactInfo = contactInfo.copy(
                    firstname = contact.getFirstname(),
                    lastname = contact.getLastname(),
                    email = contact.getEmail(),
                    phoneNumber = contact.getPhoneNumber()
                )
                oldState.value = state.copy(contactDetails = newContactInfo)
                return Unit
            }
            14 -> {
                val viewModel = receiver as BookingViewModel
                val booking = argument as PendingAnimationBooking
                val oldState = viewModel.getBookingState()
                val state = oldState.value as BookingFormState
                val validationState = state.conditions
                // conditionsGenerales and mentionsLegales both take the result of
                // canConfirm(booking), which is called once for each of them.
                val newValidationState = validationState.copy(
                    receiveOffersByEmail = booking.getAcceptReceiveOffersByEmail(),
                    conditionsGenerales = viewModel.canConfirm(booking),
                    mentionsLegales = viewModel.canConfirm(booking)
                )
                oldState.value = state.copy(conditions = newValidationState)
                return Unit
            }
            15 -> {
                val track = receiver as Function1<DalleBex, Unit>
                val dalleBex = argument as DalleBex
                track.invoke(dalleBex)
                return Unit
            }
            16 -> {
                val me = receiver as Class<*>
                val override = argument as Set<*>
                return EventSubscriptions.subscribersMessage(me, override)
            }
            17 -> {
                val bottomSheetController = receiver as BottomSheetController
                val coroutineScopeOwner = argument as CoroutineScopeOwner
                // The sheet task is launched only if the anchored state accepts a move to
                // PartiallyExpanded; the branch returns true whether or not it launched.
                if (bottomSheetController.anchoredState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch(coroutineScopeOwner, null, null, SheetStateTask(bottomSheetController, null, 8), 3)
                }
                return true
            }
            18 -> {
                val previousQuestion = receiver as SheetItemKey
                val currentState = argument as SheetItemState
                // Same key-change cleanup as case 3, with the listener match built from the
                // previous sheet item key.
                if (previousQuestion != currentState.key) {
                    CollectionEdits.removeWhere(currentState.listeners, SuspendDispatchLambda(previousQuestion, 13))
                    currentState.scope?.invalidate()
                }
                return Unit
            }
            19 -> {
                val viewModel = receiver as BirthdayViewModel
                val childrenNumber = argument as Int?
                val state = viewModel.getBookingState().value as BirthdayInformationFormState
                val newBirthdayDetails = state.birthdayDetails.copy(guestChildrenNumber = childrenNumber)
                viewModel.getBookingState().value = state.copy(birthdayDetails = newBirthdayDetails)
                return Unit
            }
            20 -> {
                val ageError = receiver as BirthdayViewModel
                val error = argument as AgeError
                val state = ageError.getBookingState().value as BirthdayInformationFormState
                ageError.getBookingState().value = state.copy(birthdayDetails = state.birthdayDetails.copy(ageError = error))
                return Unit
            }
            21 -> {
                val product = receiver as BirthdayViewModel
                val cake = argument as BirthdayCake
                val state = product.getBookingState().value as BirthdayInformationFormState
                val editMode = state.birthdayDetails.copy(cake = cake)
                product.getBookingState().value = state.copy(birthdayDetails = editMode)
                return Unit
            }
            22 -> {
                val productName = receiver as BirthdayViewModel
                val gift = argument as BirthdayGift
                val state = productName.getBookingState().value as BirthdayInformationFormState
                val editMode = state.birthdayDetails.copy(gift = gift)
                productName.getBookingState().value = state.copy(birthdayDetails = editMode)
                return Unit
            }
            23 -> {
                val uri = receiver as Uri
                val extras = argument as Bundle
                return UriAction.extrasMessage(uri, extras)
            }
            24 -> {
                val viewModel = receiver as RestaurantDetailViewModel
                val state = argument as DetailLoaded
                // Selects the loaded detail's news item by its id.
                viewModel.onNewsSelected(state.news.id)
                return Unit
            }
            25 -> {
                val unit = receiver as Class<*>
                val qualifier = argument as Qualifier?
                val reference = Reflection.getOrCreateKotlinClass(unit)
                // Throws IllegalStateException when no Koin instance has been started, before any
                // lookup is tried.
                val koin = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                // Resolves an instance of the given class, with the optional qualifier, from the
                // root scope and returns it untyped.
                return koin.scopeRegistry.rootScope.get<Any?>(reference, qualifier, null)
            }
            26 -> {
                val listener = receiver as AccessibilityStateListener
                val manager = argument as AccessibilityManager
                listener.attach(manager)
                return Unit
            }
            27 -> {
                val clickListener = receiver as Function1<UserInfoItem, Unit>
                val userInfoItem = argument as UserInfoItem
                clickListener.invoke(userInfoItem)
                return Unit
            }
            28 -> {
                val function = receiver as Function1<ExclusivityRewardError, Unit>
                val error = argument as ExclusivityRewardError
                function.invoke(error)
                return Unit
            }
            else -> {
                // Default branch: builds the message from the channel and the uri.
                val channel = receiver as Channel
                val uri = argument as Uri
                return BrazeActionParser.channelMessage(channel, uri)
            }
        }
    }
}
