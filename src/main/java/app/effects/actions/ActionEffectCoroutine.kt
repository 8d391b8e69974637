/*
 * Runs one of several small effect bodies, chosen by caseIndex, as a suspend lambda over a
 * launched coroutine scope. invoke(scope) forwards to invoke(Any), whose when casts target to the
 * type that branch needs and passes control to a runCase method that reads flag. Any index not
 * listed, including 1, 7 and 10, reaches the else branch and treats target as a CatalogViewModel.
 * Several bodies replace shared state-flow values with compareAndSet retry loops, and all but
 * runCase6 return Unit.
 */
package app.effects.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.datastore.preferences.core.edit
import app.cart.ui.OffersViewModel
import app.cart3.CartRecapViewState
import app.cart3.CheckoutAction
import app.cart3.CheckoutViewModel
import app.catalog.navigation.CatalogNavigation
import app.consent2.ConsentViewModel
import app.coroutine.tasks.CoroutineTasks
import app.di4.Failure
import app.di4.Success
import app.events.SelsaVelConsentUpdate
import app.events.RefreshSignal
import appupdate.BooleanUseCase
import app.init.Event
import valrovel.DorneVexAccountViewModel
import valrovel.UserValroVelState
import app.payment.card.PaymentCardRegistrationViewModel
import app.payment.card.RequestCardAdding
import app.payment.options.ScreenDependencies
import app.storage.counter.IncrementDishCounterAction
import tutorial.RetryState
import tutorial.TutorialViewModel
import app.viewmodel.Empty
import app.viewmodel.Loaded
import app.viewmodel.PaymentTypeMapper
import failures.UpdateFailed
import fr.rallelix.mcdplus.core.location.MarketingNotificationsService
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyType
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import sorting.OrderComparator

/**
 * Runs the body selected by [caseIndex] for the captured [target] and [flag].
 */
class ActionEffectCoroutine(
    private val caseIndex: Int,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The body run as a launched coroutine: the scope is this lambda's argument. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The result of the selected body is dropped here, so runCase6's resolved value is only
        // seen by callers of invoke(Any) directly.
        invoke(scope as Any)
    }

    /**
     * Each cast throws ClassCastException if target is not the type expected for caseIndex, so the
     * index and target must be built together.
     */
    suspend fun invoke(value: Any): Any? =
        when (caseIndex) {
            0 -> runCase0(target as NetworkRequest2)
            2 -> runCase2(target as PaymentCardRegistrationViewModel)
            3 -> runCase3(target as OffersViewModel)
            4 -> runCase4(target as Animatable<Float, AnimationVector1D>)
            5 -> runCase5(target as DorneVexAccountViewModel)
            6 -> runCase6(target as ScreenDependencies)
            8 -> runCase8(target as BooleanUseCase)
            9 -> runCase9(target as MarketingNotificationsService)
            11 -> runCase11(target as CheckoutViewModel)
            12 -> runCase12(target as ConsentViewModel)
            13 -> runCase13(target as TutorialViewModel)
            else -> runCase14(target as CatalogViewModel)
        }

    private suspend fun runCase0(target: NetworkRequest2): Any? {
        target.sendEvent(CameraRequestResult(flag))
        return Unit
    }

    private suspend fun runCase2(target: PaymentCardRegistrationViewModel): Any? {
        val request = RequestCardAdding(flag)
        target.sendEvent(request)
        return Unit
    }

    private suspend fun runCase3(target: OffersViewModel): Any? {
        // unwrap() comes before emit, so a failed load never reaches offers.
        val list = target.loadOffers.execute(flag).unwrap()
        target.offers.emit(list)
        return Unit
    }

    private suspend fun runCase4(target: Animatable<Float, AnimationVector1D>): Any? {
        if (flag) {
            // Runs over 13,500 ms after a 2 ms delay; this easing curve covers most of the
            // distance early and then flattens out near 0.98.
            target.animateTo(0.98f, tween(13_500, 2, CubicBezierEasing(0.05f, 1.0f, 0.1f, 1.0f)))
        } else {
            // Jumps straight to zero with no animation, cancelling any running animateTo on the
            // same Animatable.
            target.snapTo(0.0f)
        }
        return Unit
    }

    private suspend fun runCase5(target: DorneVexAccountViewModel): Any? {
        val loader = target.paymentOptionsLoader.loadPaymentOptions(flag)
        val state = target.uiState
        // Retries if another writer changed uiState between the read and compareAndSet. The new
        // state is rebuilt wholly from the loader, so nothing from current survives.
        while (true) {
            val current = state.value
            val sortedInstruments = loader.instruments.sortedWith(OrderComparator(12))
            // An empty list becomes Empty rather than Loaded(emptyList()); two instruments give
            // Loaded with both, sorted by OrderComparator(12).
            val registrable = if (sortedInstruments.isEmpty()) null else sortedInstruments
            val options = if (registrable != null) Loaded(registrable) else Empty
            // distinct runs after mapping, so two raw types that map to the same value show up
            // once.
            val sortedTypes = loader.paymentTypes
                .map { type -> PaymentTypeMapper.map(type) }
                .distinct()
                .sortedWith(OrderComparator(11))
            val types = if (sortedTypes.isEmpty()) null else sortedTypes
            val methods = if (types != null) Loaded(types) else Empty
            if (state.compareAndSet(current, UserValroVelState(options, methods))) break
        }
        return Unit
    }

    private suspend fun runCase6(target: ScreenDependencies): Any? {
        // This is the only body whose result is not Unit.
        return target.optionsResolver.resolve(flag)
    }

    private suspend fun runCase8(target: BooleanUseCase): Any? {
        target.sendEvent(Event(flag))
        return Unit
    }

    private suspend fun runCase9(target: MarketingNotificationsService): Any? {
        val service = target.notificationsManager
        // Sync always runs first; with flag false the service then leaves the foreground and stops
        // itself.
        service.sync()
        if (!flag) {
            target.stopForeground(1)
            target.stopSelf()
        }
        return Unit
    }

    private suspend fun runCase11(target: CheckoutViewModel): Any? {
        val state = target.stateStore.state
        // Any other checkout state leaves this call without effect.
        if (state is CartRecapViewState) {
            val cart = target.cartProvider.repository.currentCart()
            if (cart != null) {
                // Sums the amounts of loyalty offers that are conditional cart bonuses; for
                // example, bonuses of 2 and 3 give 5.
                val bonusTotal = cart.offerBundles
                    .mapNotNull { it.productOffer.offerType as? OfferType.Loyalty }
                    .mapNotNull { it.loyaltyType as? LoyaltyType.CartBonusWithCondition }
                    .map { it.amount }
                    .sum()
                // With bonusTotal 5 and a total of 10, the bonuses are covered, so task 23 is
                // launched and the body returns without looking at flag.
                if (bonusTotal <= cart.totalPriceWithoutDonation) {
                    target.launchAction(CoroutineTasks(target, null, 23))
                    return Unit
                }
            }
            // Reached when there is no cart or the bonuses exceed the cart total.
            if (flag) {
                // Drop the conditional cart bonuses that are no longer met.
                val remover = target.cartOfferRemover
                val currentCart = remover.repository.currentCart()
                if (currentCart != null) {
                    // Uses the same loyalty and bonus-type test as the sum above, so exactly the
                    // bundles that were counted are removed.
                    val bonusBundles = currentCart.offerBundles.filter { bundle ->
                        bundle.productOffer.offerType is OfferType.Loyalty &&
                            (bundle.productOffer.offerType as OfferType.Loyalty).loyaltyType is LoyaltyType.CartBonusWithCondition
                    }
                    // Each bundle is removed by its id through the entry store, one call per
                    // bundle.
                    for (bundle in bonusBundles) {
                        remover.entryRemover.store.removeEntry(bundle.id)
                    }
                }
                target.launchAction(CoroutineTasks(target, null, 23))
            } else {
                // Without flag, the bonuses stay in the cart and a CheckoutAction event is sent
                // instead.
                target.sendEvent(CheckoutAction)
            }
        }
        return Unit
    }

    private suspend fun runCase12(target: ConsentViewModel): Any? {
        // A result that is neither Success nor Failure only clears isLoading below.
        val result = target.updateConsent.execute(flag)
        if (result is Success) {
            target.tracker.track(SelsaVelConsentUpdate(flag))
            while (true) {
                val value = target.consentEnabled.value
                // The flow is set to flag only after a successful update, so the toggle follows
                // the stored consent.
                if (target.consentEnabled.compareAndSet(value, flag)) break
            }
        }
        if (result is Failure) {
            target.tracker.track(RefreshSignal)
            target.events.send(UpdateFailed)
        }
        // isLoading is cleared whatever the result, including Failure.
        while (true) {
            val value = target.isLoading.value
            if (target.isLoading.compareAndSet(value, false)) break
        }
        return Unit
    }

    private suspend fun runCase13(target: TutorialViewModel): Any? {
        val state = target.stateStore.state
        if (state is RetryState) {
            // copy keeps every other field of RetryState and changes only enabled.
            val next = state.copy(enabled = flag)
            target.setState(next)
        }
        return Unit
    }

    private suspend fun runCase14(target: CatalogViewModel): Any? {
        val cache = target.announcementCondition
        // When flag is false and the announcement is disabled or already shown, the answer is
        // false without reading any flow.
        val shouldShow = if (!flag && (!target.announcementEnabled || target.announcementShown)) {
            false
        } else {
            // Outside EAT_IN the flow is built from a constant false; otherwise it is built from
            // the counter store's data.
            val flow: Flow<*> = if (cache.dalleBexProvider.currentDalleBex() != DalleBex.EAT_IN) {
                dj0.l(false, 2)
            } else {
                val counterStore = cache.counterStore
                val data = counterStore.dataStore.data
                dj0.l(androidx.room.p_2(data, counterStore, 28), 6)
            }
            // first() suspends until the flow emits once, then the value is cast to Boolean.
            flow.first() as Boolean
        }
        if (!shouldShow) return Unit
        // Set before the counter write and navigation, so a later call with flag false stops at
        // the check above.
        target.announcementShown = true
        val counterStore = cache.counterStore
        // The counter is incremented inside a DataStore edit transaction before navigation is
        // sent.
        counterStore.dataStore.edit(IncrementDishCounterAction(counterStore, null))
        target.navigationEvents.send(CatalogNavigation)
        return Unit
    }
}
