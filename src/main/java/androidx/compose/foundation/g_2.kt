/*
 * Runs one of several suspend jobs, chosen by an integer tag fixed at construction, with one class
 * serving for all of them. Each constructor puts its arguments into the shared fields m, n, o and
 * l. invoke later casts those fields back to the types its branch expects. The jobs cover loading
 * details or options into view-model state, fetching an order, starting a search, sending a
 * submission, animating a float between 0 and 1, and streaming a status query into a flow
 * collector. Some branches also require the invoke receiver to be a CoroutineScope or a
 * FlowCollector.
 */
package androidx.compose.foundation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import details.DetailsLoadFailed
import details.DetailsViewModel
import detailsmodel.Details
import detailsmodel.DetailsRequest
import forwarding.ForwardingAction
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import options.OptionsUpdate
import options.OptionsViewModel
import orderquery.OrderQuery
import orderrequests.fetchOrder
import orderrequests.fetchOrderFresh
import orders.OrderLoader
import app.di4.Failure
import app.di4.Success
import search.SearchController
import search.SearchTask
import status.StatusCollector
import status.StatusRepository
import statusquery.StatusQuery
import submission.SubmissionSent
import submission.SubmissionViewModel
import submissionstate.Loading

// Suspend block shared by several call sites; [j] selects which body runs.
class g_2 : suspend (Any?) -> Any? {
    /**
     * Branch tag. It never changes after construction, and any value with no matching case falls
     * through to the status query.
     */
    @JvmField val j: Int
    @JvmField val o: Any?
    @JvmField val l: Boolean
    /**
     * Holds the view model or the Animatable, depending on the constructor. The generic
     * constructor leaves it null, so only tags 4, 10 and 11 read it.
     */
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null

    /**
     * Always sets tag 4. Here m holds the view model and n holds the item list.
     */
    constructor(viewModel: OptionsViewModel, items: List<*>, query: String, flag: Boolean) {
        j = 4
        m = viewModel
        n = items
        o = query
        l = flag
    }

    /**
     * The caller supplies the tag, which must be one of 3, 6, 8 or 9, or outside 0 to 11 for
     * the status query.
     */
    constructor(second: Any?, third: Any?, flag: Boolean, completion: Continuation<Any?>?, tag: Int) {
        j = tag
        n = second
        o = third
        l = flag
    }

    /**
     * Meant for tags 10 and 11, whose branches read the Animatable from m, the spec from n and the
     * callback from o.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        show: Boolean,
        animationSpec: AnimationSpec<Float>,
        onFinished: () -> Unit,
        completion: Continuation<Any?>?,
        tag: Int,
    ) {
        j = tag
        m = animatable
        l = show
        n = animationSpec
        o = onFinished
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Every branch takes its flag and primary argument from these two locals.
        val flag = l
        val captured = o
        return when (j) {
            3 -> {
                val viewModel = n as DetailsViewModel
                val outcome = viewModel.loadDetails.load(captured as DetailsRequest, flag)
                // Only Failure and Success are checked, but loading is cleared after both checks
                // whatever the outcome was.
                if (outcome is Failure) {
                    viewModel.events.send(DetailsLoadFailed)
                }
                if (outcome is Success) {
                    val loaded = outcome.value as Details
                    viewModel.details.update { loaded }
                }
                viewModel.loading.update { false }
                Unit
            }
            4 -> {
                val viewModel = m as OptionsViewModel
                // For example, if the loaded options are [a, b] and the current selection is c,
                // the selection becomes a. An empty options list makes first() throw before any
                // update happens.
                val options = OptionsViewModel.loadOptions(viewModel, n as List<*>, captured as String, flag)
                viewModel.updateSelection(
                    null,
                    null,
                    null,
                    null,
                    if (options.contains(viewModel.state.selectedOption)) {
                        viewModel.state.selectedOption
                    } else {
                        options.first() as String
                    },
                )
                viewModel.launchUpdate(OptionsUpdate(viewModel, options, null))
                Unit
            }
            6 -> {
                val loader = n as OrderLoader
                val orderId = captured as String
                val result = runCatching {
                    val repository = loader.repository
                    val client = repository.client
                    val query = OrderQuery(orderId, repository.session.currentId())
                    // The flag picks fetchOrderFresh; otherwise fetchOrder runs with the same
                    // client and query.
                    if (flag) fetchOrderFresh(client, query) else fetchOrder(client, query)
                }
                // A missing order yields null; any other failure is rethrown.
                result.getOrElse { error ->
                    if (error !is OrderNotFoundException) {
                        throw error
                    }
                    null
                }
            }
            8 -> {
                val controller = n as SearchController
                // The receiver must be a CoroutineScope, or this cast throws.
                val scope = receiver as CoroutineScope
                val search = scope.async(block = SearchTask(controller, captured as String, flag, null))
                // The Deferred is stored on the controller before awaiting, so it is reachable
                // while this block is suspended.
                controller.pendingSearch = search
                search.await()
            }
            9 -> {
                val viewModel = n as SubmissionViewModel
                // Loading is posted before any work begins. It is not reset here if submit or
                // unwrap throws.
                viewModel.uiState.post(Loading)
                val repository = viewModel.repository
                // A null o makes the branch fall back to the view model's own stored value.
                val value = captured as String? ?: SubmissionViewModel.loadValue(viewModel)
                repository.submit(viewModel.targetId, value, flag).unwrap()
                // This runs only after unwrap returns normally.
                viewModel.sendEvent(SubmissionSent)
                Unit
            }
            // The flag chooses the target, 1 for true and 0 for false. animateTo suspends until
            // the animation ends, so the callback runs afterwards.
            10 -> {
                (m as Animatable<Float, AnimationVector1D>).animateTo(
                    if (flag) 1.0f else 0.0f,
                    n as AnimationSpec<Float>,
                )
                (captured as Function0<*>).invoke()
                Unit
            }
            11 -> {
                (m as Animatable<Float, AnimationVector1D>).animateTo(
                    if (flag) 1.0f else 0.0f,
                    n as AnimationSpec<Float>,
                )
                (captured as Function0<*>).invoke()
                Unit
            }
            else -> {
                val repository = n as StatusRepository
                // The receiver must be the FlowCollector that receives the forwarded status
                // results.
                val collector = receiver as FlowCollector<Any?>
                val client = repository.client
                client.query(StatusQuery.create(captured as String, flag))
                    .flowOn(repository.dispatchers.io())
                    .collect(StatusCollector(ForwardingAction(collector, 29), 0))
                Unit
            }
        }
    }
}
