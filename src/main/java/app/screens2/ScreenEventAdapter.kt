/*
 * Routes one-argument callbacks from many screens through a single function-reference class. The
 * kind value picks a branch, which casts the argument and the bound receiver to the types it
 * expects and forwards to that receiver's view model, fragment or navigation controller. Every
 * branch but kind 7 returns Unit; kind 7 returns what chunkText produces. Catalog and cart
 * branches navigate only while their fragment is the current destination, so a late event is
 * dropped instead of navigating from a screen already left. If the receiver or argument does not
 * match the branch's types, the cast throws ClassCastException.
 */
package app.screens2

import androidx.lifecycle.viewModelScope
import app.account.userinfo.PoiCompanion
import animation.birthday.BirthdayFormUpdateAction
import animation.birthday.BirthdayViewModel
import app.animation.booking2.BookingViewModel
import app.animation.booking2.SanitizeInputLambda
import app.animation.booking2.ValidationFlagLambda
import app.base.NavigateToCartAction
import app.catalog.navigation.CatalogFragmentHolder
import app.catalog.navigation.GoToChoiceOrProductAction
import app.catalog.navigation.NavigateToDetail
import app.catalog.navigation.OfferChoiceEvent
import app.catalog.navigation.OpenCatalog
import app.catalog.navigation.OpenFidelity
import app.catalog.navigation.OpenOffers
import app.catalog.navigation.OpenProduct
import app.consent4.ConsentViewModel
import app.coroutine.tasks.TaskSuspendLambda
import app.coroutine6.StateMachineLambda
import app.coroutines3.CoroutineStepLambda
import app.delivery.cgu.DeliveryCguHelper
import app.di6.NavigateToOfferChoice
import app.renlato.DalleBexCallback
import app.renlato.DalleBexViewModel
import app.dornevex.RegistrationResult
import app.dornevex.navigateToResult
import app.navigation7.DistanceUpdater
import app.navigation7.RestaurantDetailViewModel
import app.offers.offersDirections
import app.parkingspace.ParkingSpaceViewModel
import app.parkingspace.SingletonHolder
import app.restaurants2.ActionLambda
import app.rewards.RewardsEvent
import domain.loyalty.rewards.RewardsViewModel
import app.status.StatusType
import app.text.chunkText
import app.ui3.bundleOf
import app.ui3.isCurrentDestination
import com.google.android.gms.maps.model.LatLng
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import fr.rallelix.mcdplus.ui.catalog.OfferChoiceLoader
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import fr.rallelix.mcdplus.ui.payment.ancv.payment.AncvPaymentFragment
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

/**
 * Passes the function-reference metadata to FunctionReferenceImpl and keeps kind, fixed at
 * construction, so one instance always runs the same branch of invoke.
 */
class ScreenEventAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Each branch reads the bound receiver from the superclass; any kind outside 0 to 28 falls to
     * the else branch, which treats the argument as a cart entry list.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val booleanValue = p1 as Boolean
            val receiver = this.receiver as ConsentViewModel
            val updateRequested = receiver.updateRequested
            // Marks the update as requested and only launches it the first time
            var alreadyRequested: Boolean
            // Reads the flag and atomically swaps it to true, retrying if another caller changed
            // it between the read and the swap; afterwards alreadyRequested holds the value this
            // call replaced, so only one caller sees false.
            do {
                alreadyRequested = updateRequested.value
            } while (!updateRequested.compareAndSet(alreadyRequested, true))
            // Only the caller whose swap turned false into true launches the work, so repeated
            // events do not start duplicate updates.
            if (!alreadyRequested) {
                receiver.viewModelScope.launch(block = StateMachineLambda(12, receiver, null, booleanValue))
            }
            Unit
        }
        1 -> {
            val type = p1 as DalleBex
            val receiver = this.receiver as DalleBexViewModel
            receiver.launchAction(CoroutineStepLambda(type, receiver, null, 17))
            Unit
        }
        2 -> {
            (this.receiver as DalleBexChooserDialogFragment).onDalleBexSelected(p1 as DalleBex)
            Unit
        }
        3 -> {
            val cgu = p1 as DeliveryCgu
            val receiver = this.receiver as DalleBexChooserDialogFragment
            // Two callbacks bound to the same fragment with different kinds are handed over; which
            // one runs is decided by DeliveryCguHelper.
            DeliveryCguHelper.showDeliveryCguSheet(receiver, cgu,
                DalleBexCallback(receiver, 1),
                DalleBexCallback(receiver, 2))
            Unit
        }
        4 -> {
            (this.receiver as RestaurantDetailViewModel).onNewsArticleOpened(p1 as NewsItem)
            Unit
        }
        5 -> {
            val lng = p1 as LatLng
            val receiver = this.receiver as RestaurantDetailViewModel
            // Each new location starts a new action through launchAction; nothing in this branch
            // drops or merges rapid updates.
            receiver.launchAction(DistanceUpdater(receiver, lng, null))
            Unit
        }
        6 -> {
            val s = p1 as String
            val receiver = this.receiver as ParkingSpaceViewModel
            receiver.launchAction(CoroutineStepLambda(receiver, s, null, 27))
            Unit
        }
        7 -> {
            val s = p1 as String
            this.receiver as SingletonHolder
            // Non-digit characters are removed before chunking, so "06 12-34" reaches chunkText as
            // "061234"; the receiver is cast only as a type check and is not otherwise used.
            chunkText(2, s.filter { it.isDigit() })
        }
        8 -> {
            val item = p1 as UserInfoItem
            val receiver = this.receiver as PoiCompanion
            // Launches directly in viewModelScope instead of through a launchAction helper, so the
            // work is cancelled when that view model is cleared.
            receiver.viewModelScope.launch(block = CoroutineStepLambda(receiver, item, null, 26))
            Unit
        }
        9 -> {
            // Kinds 9 to 11 differ only in the last number given to SanitizeInputLambda (0, 1, 2);
            // keep this mapping when adding or reordering kinds, since each caller is built with a
            // fixed kind.
            val receiver = this.receiver as BookingViewModel
            receiver.launchAction(SanitizeInputLambda(receiver, p1 as String, null, 0))
            Unit
        }
        10 -> {
            val receiver = this.receiver as BookingViewModel
            receiver.launchAction(SanitizeInputLambda(receiver, p1 as String, null, 1))
            Unit
        }
        11 -> {
            val receiver = this.receiver as BookingViewModel
            receiver.launchAction(SanitizeInputLambda(receiver, p1 as String, null, 2))
            Unit
        }
        12 -> {
            val receiver = this.receiver as BookingViewModel
            // Kinds 12, 13 and 14 map to ValidationFlagLambda numbers 1, 0 and 2, which is not the
            // same order as the kinds.
            receiver.launchAction(ValidationFlagLambda(receiver, p1 as Boolean, null, 1))
            Unit
        }
        13 -> {
            val receiver = this.receiver as BookingViewModel
            receiver.launchAction(ValidationFlagLambda(receiver, p1 as Boolean, null, 0))
            Unit
        }
        14 -> {
            val receiver = this.receiver as BookingViewModel
            receiver.launchAction(ValidationFlagLambda(receiver, p1 as Boolean, null, 2))
            Unit
        }
        15 -> {
            // Kinds 15, 16 and 17 map to form update numbers 1, 2 and 0, and go through emitAction
            // rather than launchAction.
            val receiver = this.receiver as BirthdayViewModel
            receiver.emitAction(BirthdayFormUpdateAction(receiver, p1 as String, 1))
            Unit
        }
        16 -> {
            val receiver = this.receiver as BirthdayViewModel
            receiver.emitAction(BirthdayFormUpdateAction(receiver, p1 as String, 2))
            Unit
        }
        17 -> {
            val receiver = this.receiver as BirthdayViewModel
            receiver.emitAction(BirthdayFormUpdateAction(receiver, p1 as String, 0))
            Unit
        }
        18 -> {
            // The cast to Int? lets a null value through unchanged, where the other branches'
            // casts would throw on null.
            val integer = p1 as Int?
            val receiver = this.receiver as BirthdayViewModel
            receiver.emitAction(ActionLambda(19, receiver, integer))
            Unit
        }
        19 -> {
            val gift = p1 as BirthdayGift
            val receiver = this.receiver as BirthdayViewModel
            receiver.launchAction(TaskSuspendLambda(receiver, gift, null, 17))
            Unit
        }
        20 -> {
            val cake = p1 as BirthdayCake
            val receiver = this.receiver as BirthdayViewModel
            receiver.launchAction(TaskSuspendLambda(receiver, cake, null, 16))
            Unit
        }
        21 -> {
            val event = p1 as OpenCatalog
            val fragment = (this.receiver as CatalogFragmentHolder).fragment
            // If the fragment is no longer the current destination, the event is dropped; this
            // avoids calling navigate from a screen already left, where the action may not be
            // defined.
            if (isCurrentDestination(fragment)) {
                NavHostFragment.findNavController(fragment).navigate(
                    NavigateToDetail(
                        event.categoryRef,
                        event.catalogRef,
                        event.categoryIndex,
                        event.title,
                        event.header,
                        event.hasHeader,
                    )
                )
            }
            Unit
        }
        22 -> {
            val event = p1 as OpenOffers
            val fragment = (this.receiver as CatalogFragmentHolder).fragment
            if (isCurrentDestination(fragment)) {
                val directions = offersDirections(OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT)
                // Uses the directions' action id and arguments with null nav options, plus the
                // navigator extras carried by the event.
                NavHostFragment.findNavController(fragment).navigate(directions.actionId, directions.arguments, null, event.extras)
            }
            Unit
        }
        23 -> {
            val event = p1 as OpenProduct
            val fragment = (this.receiver as CatalogFragmentHolder).fragment
            if (isCurrentDestination(fragment)) {
                val viewModel = fragment.viewModel
                val catalogProduct = event.catalogProduct
                // Opening a product does not navigate here; it launches OfferChoiceLoader in the
                // fragment's view model scope, so that work stops when the view model is cleared.
                viewModel.viewModelScope.launch(block = OfferChoiceLoader(viewModel, catalogProduct, null))
            }
            Unit
        }
        24 -> {
            val event = p1 as OpenFidelity
            val fragment = (this.receiver as CatalogFragmentHolder).fragment
            if (isCurrentDestination(fragment)) {
                // An empty bundle gives the fidelity destination no arguments while still passing
                // the event's extras.
                val bundle = bundleOf()
                NavHostFragment.findNavController(fragment).navigate(R.id.navigate_to_fidelity, bundle, null, event.extras)
            }
            Unit
        }
        25 -> {
            val event = p1 as OfferChoiceEvent
            val fragment = (this.receiver as CatalogFragmentHolder).fragment
            if (isCurrentDestination(fragment)) {
                NavHostFragment.findNavController(fragment).navigate(NavigateToOfferChoice(event.offerChoice))
            }
            Unit
        }
        26 -> {
            val event = p1 as GoToChoiceOrProductAction
            val fragment = (this.receiver as CatalogFragmentHolder).fragment
            if (isCurrentDestination(fragment)) {
                NavHostFragment.findNavController(fragment).navigate(event.directions)
            }
            Unit
        }
        27 -> {
            val status = p1 as StatusType
            val receiver = this.receiver as RewardsViewModel
            // An UNKNOWN status sends nothing; any other status sends one RewardsEvent.
            if (status != StatusType.UNKNOWN) {
                receiver.events.send(RewardsEvent)
            }
            Unit
        }
        28 -> {
            val result = p1 as RegistrationResult?
            val receiver = this.receiver as ZenvarelCardRegistrationFragment
            // A result navigates to its result screen; with no result, a flow opened from order
            // payment pops back past orderPaymentSelectionFragment, removing it too because
            // inclusive is true; otherwise the fragment's own back navigation runs.
            if (result != null) {
                navigateToResult(NavHostFragment.findNavController(receiver), result, null)
            } else if (receiver.args.fromOrderPayment) {
                NavHostFragment.findNavController(receiver).popBackStack(R.id.orderPaymentSelectionFragment, true)
            } else {
                receiver.navigateBack()
            }
            Unit
        }
        else -> {
            // Only the List type is checked by this cast; the element types are not.
            @Suppress("UNCHECKED_CAST")
            val entries = p1 as List<CartEntry>
            val receiver = this.receiver as AncvPaymentFragment
            if (isCurrentDestination(receiver)) {
                // The entries are copied into an array for NavigateToCartAction, and navigation
                // happens only while this fragment is the current destination.
                NavHostFragment.findNavController(receiver).navigate(NavigateToCartAction(entries.toTypedArray()))
            }
            Unit
        }
    }

}
