/*
 * One suspend action serves two flows, chosen by the kind set in the constructor. Kind 0 selects a
 * restaurant through RestaurantsViewModel, and kind 1 submits a phone verification code through
 * RegisterVerifyPhoneViewModel. Each constructor fills only the fields its own flow reads, so the
 * !! reads rely on kind matching the constructor that was used. Each branch returns early when the
 * store's current state is not the type it expects.
 */
package app.restaurants2

import app.coroutines3.CoroutineStepLambda
import analytics.VerifyPhoneSubmitEvent
import coroutines.runInViewModel
import app.delivery.eligibility.DeliveryCguNotValidated
import delivery.DeliveryLocalityChoice
import app.loyalty.EnrollInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import kotlin.coroutines.Continuation
import app.feature2.RegisterVerifyPhoneState
import app.feature2.RegisterVerifyPhoneViewModel
import app.feature2.SubmitCodeLambda
import app.events3.UiState

class SelectRestaurantLambda : suspend (UiState) -> Unit {
    private var restaurant: Restaurant? = null
    private var viewModel: RestaurantsViewModel? = null
    private var registerViewModel: RegisterVerifyPhoneViewModel? = null
    private var form: EnrollInfos? = null
    /**
     * 0 runs the restaurant-selection branch; any other value runs the code-submission branch.
     */
    private val kind: Int
    /**
     * Goes to the delivery eligibility check in kind 0 and to SubmitCodeLambda in kind 1.
     */
    private val savedFlag: Boolean

    constructor(
        viewModel: RestaurantsViewModel,
        restaurant: Restaurant,
        savedFlag: Boolean,
        continuation: Continuation<*>?,
    ) {
        this.kind = 0
        this.viewModel = viewModel
        this.restaurant = restaurant
        this.savedFlag = savedFlag
    }

    constructor(
        viewModel: RegisterVerifyPhoneViewModel,
        savedFlag: Boolean,
        form: EnrollInfos,
        continuation: Continuation<*>?,
    ) {
        this.kind = 1
        this.registerViewModel = viewModel
        this.savedFlag = savedFlag
        this.form = form
    }

    override suspend fun invoke(state: UiState) {
        when (this.kind) {
            0 -> {
                val that = this.viewModel!!
                val r = this.restaurant!!

                val current = that.store.state as? Loaded ?: return
                // The id stays set while the fetch and the eligibility check below run.
                that.setState(current.copy(selectingRestaurantId = r.id))
                val fetched = that.getRestaurantById(r.id)
                // Receives the original r, not the fetched restaurant.
                that.launchInScope(CoroutineStepLambda(that, r, null, 10))
                val eligibilityError = that.deliveryEligibilityChecker.check(fetched, savedFlag)
                // A null error means the restaurant is eligible, and only that case posts
                // RestaurantSelectedEffect.
                if (eligibilityError != null) {
                    // An error of any other type matches neither branch, so no effect is posted,
                    // but the selecting id is still cleared below.
                    when (eligibilityError) {
                        is DeliveryCguNotValidated ->
                            that.postEffect(
                                DialogEffect(eligibilityError.message, RestaurantActionCallback(0, that, fetched)),
                            )
                        is DeliveryLocalityChoice ->
                            that.onDeliveryLocalitySelected(
                                eligibilityError.locality,
                                eligibilityError.restaurant,
                                eligibilityError.address,
                            )
                    }
                } else {
                    that.postEffect(RestaurantSelectedEffect)
                }
                // Rebuilt from the latest state, so updates made meanwhile are kept with
                // the id cleared.
                (that.store.state as? Loaded)?.let { that.setState(it.copy(selectingRestaurantId = null)) }
            }
            else -> {
                val vm = this.registerViewModel!!
                val form = this.form!!
                val current = vm.store.state as? RegisterVerifyPhoneState ?: return

                // An invalid code returns before loading is switched on, so no state changes.
                if (!current.isCodeValid()) {
                    return
                }
                vm.setState(current.copy(loading = true))
                // Uses the cached token and fetches a new one only when none is held.
                val token = vm.token ?: vm.fetchToken()
                vm.analytics.track(VerifyPhoneSubmitEvent)
                // A failure is held only long enough to switch loading back off, and getOrThrow
                // then rethrows it to the caller.
                val result = runCatching {
                    runInViewModel(vm, SubmitCodeLambda(vm, token, savedFlag, current, form, null))
                }
                vm.setState(current.copy(loading = false))
                result.getOrThrow()
            }
        }
    }
}
