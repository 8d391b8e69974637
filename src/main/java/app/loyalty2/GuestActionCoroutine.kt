@file:Suppress("UNCHECKED_CAST")

package app.loyalty2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import app.dao.DaoProvider
import app.ui.delivery.DeliveryEligibilityViewModel
import kotlinx.coroutines.launch
import com.md.mcdonalds.gomcdo.R
import coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

/**
 * One suspend lambda class for several bodies, chosen by kind; target, argument and action are
 * what each body works on.
 *
 * - Kind 2 (app.dialog2.launchGuestAction), started in a fragment's view scope: the action is for
 *   signed-in users, so it runs only when the user is not a guest; a guest is sent to the login
 *   screen instead.
 *
 * - Kind 10 (DeliveryEligibilityViewModel.onAddressSelected, with the chosen row's restaurant ref): the restaurant
 *   of that ref is fetched and selected as the view model's onRestaurantSelected does. Written (the first commit holds
 *   no body for it): the handler stores the argument as the selected restaurant's id, so it is the suggested
 *   restaurant's ref; the fetch by id is the view model's RestaurantSuggestionFetcher. Launched in the view model's
 *   scope, as it suspends.
 *
 * The other kinds the project creates (18 in
 * app.delivery.cgu2.StreamFactory, 20 in app.loyalty.ui4.FunctionRefInvoker, 25 in
 * RestaurantFragment) take other captures; their bodies are not written yet.
 */
class GuestActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val action: Any?

    constructor(
        isUserAGuestUseCase: DaoProvider,
        fragment: Fragment,
        function: () -> Unit,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.target = isUserAGuestUseCase
        this.argument = fragment
        this.action = function
    }

    /** Kind 10: the eligibility sheet's view model and the chosen restaurant's ref. */
    constructor(viewModel: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = viewModel
        this.argument = argument
        this.action = null
    }

    /** Each start gets a new instance holding the same captures. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            2 -> GuestActionCoroutine(
                target as DaoProvider, argument as Fragment, action as () -> Unit,
                completion as Continuation<Any?>, 2
            )
            10 -> GuestActionCoroutine(target, argument, completion as Continuation<Any?>, 10)
            else -> throw IllegalStateException("GuestActionCoroutine kind $kind is not written")
        } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as GuestActionCoroutine).invokeSuspend(Result.success(Unit))

    /** The body does not suspend, so it runs through at once and returns Unit. */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (kind) {
            2 -> {
                if ((target as DaoProvider).isGuest()) {
                    NavHostFragment.findNavController(argument as Fragment).navigate(R.id.navigate_to_login)
                } else {
                    (action as () -> Unit)()
                }
            }
            10 -> {
                val viewModel = target as DeliveryEligibilityViewModel
                viewModel.viewModelScope.launch {
                    val restaurant = viewModel.localityStore.fetchRestaurant(argument as String)
                    DeliveryEligibilityViewModel.onRestaurantSelected(viewModel, restaurant)
                }
            }
            else -> throw IllegalStateException("GuestActionCoroutine kind $kind is not written")
        }
        return Unit
    }
}
