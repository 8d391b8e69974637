// Left out of the build (build/left-out.txt): the first commit's lines that SuspendBlockRunner.kt no longer holds
// (551 lines), moved here unchanged, in the declarations they stood in. Why: lines of SuspendBlockRunner.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 6ebce159, c84e283c, 60345975, 3dfaced0.
// What was dropped, and the proof: app.compose.screens.SuspendBlockRunner is an R8-merged class. Kinds 0, 1, 3-6,
// 8, 9, 15, 17-19, 23, 26-28 and else are library code (Compose, Room, coroutines, AdServices, a session-replay
// SDK) that no project file creates. Kinds 10-14, 20-22 and 24 are app kinds that no file creates and whose classes
// exist nowhere (its one creator passes another owner than the body's). Kinds 7 (the news list's second
// fetcher: its one creator stands in app/news/NewsRepositoryLeftOut.java, not built; remotelist.RemoteListMapper and
// NewsRepository.service exist nowhere) and 16 (the loyalty catalog's reward selection: its one creator,
// app.effects.actions.CallbackDispatcher, is left out; fragmentutils.FragmentState and the fragment's
// viewModel.selectReward exist nowhere) are created by no built file: the class comes in with the web view's kinds
// 2 and 25.
package app.compose.screens
import activitytracking.ActivityHolder
import adattribution.AttributionClient
import android.view.InputEvent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import animations.AnimationSpecification
import apierrors.ApiError
import apierrors.ApiErrorConverter
import apierrors.ApiErrorHandler
import appcontext.AppContextHolder
import boundsproviders.BoundsSource
import bringintoview.BringIntoViewNode
import bringintoview.LocalBoundsProvider
import cancellation.RequestRemoval
import cartdata.CartRepository
import cartlines.RewardProductLine
import catalogs.LoyaltyCategoryProvider
import collectors.ProducerCollector
import dashboard.FeatureSectionViewModel
import dashboard.UserSectionViewModel
import dialogactions.DialogDisplay
import dialogactions.SnapshotAction
import flagdata.FeatureFlagSource
import flowblocks.CollectIntoBlock
import flowscopes.ScopedCollectBlock
import flowtransforms.LatestTransformFlow
import fr.rallelix.mcdplus.domain.cart.composedChoiceToCartProduct
import fr.rallelix.mcdplus.domain.cart.singleChoiceToCartProduct
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.domain.user.models.AddCustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fragmentutils.FragmentNavigation
import geometry.Bounds
import holders.HandlerHolder
import interactions.CancelInteraction
import interactions.MutableInteractionSource
import interactions.ReleaseInteraction
import jsonconfig.JsonConfig
import jsonserializers.ErrorBodySerializer
import kotlin.concurrent.withLock
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.ChannelFlow
import layerfade.FadeOutNode
import layerfade.LayerAlphaBlock
import navigationevents.NavigationEvent
import navigationevents.NavigationEventsViewModel
import offercapping.ProductCapping
import offerresult.OfferCompletion
import offers.CloseOfferEvent
import offers.NextChoiceEvent
import offers.OfferDetailViewModel
import offerstate.OfferChoiceHolder
import offerstate.StoredComposedChoice
import offerstate.StoredSingleChoice
import pipeline.ChannelBlock
import pipeline.PipelineContext
import productchoice.ComposedProductChoice
import productchoice.ProductChoiceState
import productchoice.SingleProductChoice
import remotelist.RemoteListSource
import restaurantselection.CompleteSelection
import restaurantselection.IncompleteSelection
import restaurantselection.RestaurantSelectionViewModel
import restaurantselection.SelectionBackgroundBlock
import restaurantselection.SelectionRefreshBlock
import restaurantselection.SelectionState
import results.DomainFailure
import results.ErrorFailure
import results.FailureOutcome
import results.Outcome
import results.SuccessOutcome
import scrolling.ScrollRequest
import snapshot.SnapshotController
import snapshotdialog.ButtonResource
import snapshotdialog.DialogContent
import snapshotdialog.ImageResource
import snapshotdialog.SnapshotSession
import snapshotdialog.TextResource
import user.VehicleUseCase
import userstate.UserProfile
import vectors.RequestVector
import vehicledata.VehicleRepository
import vehicles.AddVehicleBlock
import web.WebViewViewModel
import work.UpdateVehicleBlock
import work.ValueHandler
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.news.NewsRepository
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.loyalty.LoyaltyCatalogFragment
import androidx.navigation.fragment.NavHostFragment
import fragmentutils.FragmentState
import logging.Logger
import remotelist.RemoteListMapper
import retrofit2.HttpException
@OptIn(InternalCoroutinesApi::class)
class SuspendBlockRunner(
    val tag: Int,
    val secondArg: Any?
) {
    /**
     * tag. Most bodies return Unit; fetchRemoteList, loadSelection and sendToChannel return a
     * value. Any tag outside 0..28 falls through to handleValue.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> runScopeBlock(input)
            1 -> collectIntoState(input)
            3 -> emitRelease()
            4 -> emitCancel()
            5 -> notifyTableObservers()
            6 -> syncObservedTables(input)
            8 -> fadeOutLayer()
            9 -> mergeIntoProducer(input)
            10 -> emitFidelityCategory(input)
            11 -> addVehicle(input)
            12 -> updateVehicle(input)
            13 -> updateSelectionState()
            14 -> loadSelection(input)
            15 -> registerAttributionSource()
            17 -> sendToChannel()
            18 -> runChannelBlock(input)
            19 -> bringIntoView()
            20 -> emitFlag(input)
            21 -> emitResult(input)
            22 -> collectUsers(input)
            23 -> showSnapshotExplanation()
            24 -> selectOfferChoice()
            26 -> collectFlowStage(input)
            27 -> invokeFlowFunction()
            28 -> runFlowStage(input)
            else -> handleValue()
        }
    }
    // The block never returns normally, so this coroutine only ends by cancellation or failure.
    private suspend fun runScopeBlock(input: Any?): Nothing {
        (firstArg as ScopeBlock).invoke(input as CoroutineScope, secondArg as ScopeBlockArgument)
    }
    private suspend fun collectIntoState(input: Any?): Any? {
        val flow = secondArg as Flow<Any?>
        val context = firstArg as CoroutineContext
        val scope = input as ProducedStateScope
        // With an empty context the flow is collected directly in the caller's context. Any other
        // context wraps the same collection in withContext.
        if (context == EmptyCoroutineContext) {
            flow.collect(StateCollector(scope, 0))
        } else {
            withContext(context, CollectIntoBlock(flow, scope, null, 1))
        }
        return Unit
    }
    private suspend fun openWebView(): Any? {
        val viewModel = secondArg as WebViewViewModel
        val baseUrl = viewModel.url
        val url = if (baseUrl == null) {
        } else {
            UrlFormatter.format(baseUrl, (viewModel.urlParameter.repository as UrlParameterRepository).fetchParameter())
        }
        viewModel.setState(GenericWebViewFragmentState(url, viewModel.title))
        return Unit
    }
    private suspend fun emitRelease(): Any? {
        (receiver as MutableInteractionSource).emit(firstArg as ReleaseInteraction)
        (secondArg as DisposableHandle?)?.dispose()
        return Unit
    }
    private suspend fun emitCancel(): Any? {
        (receiver as MutableInteractionSource).emit(firstArg as CancelInteraction)
        (secondArg as DisposableHandle?)?.dispose()
        return Unit
    }
    private suspend fun notifyTableObservers(): Any? {
        val tracker = secondArg as androidx.room.t_2
        // Copying the array into a set collapses duplicate table names before they are emitted and
        // matched.
        val tables = setOf(*(firstArg as Array<String>))
        (tracker.h as MutableSharedFlow<Any?>).emit(tables)
        val observers = tracker.d as androidx.room.m_2
        val lock = observers.e
        // The lock is held only while copying the values into a list. Observer callbacks below
        // therefore run without it, and changes to the map during callbacks do not affect this
        // loop.
        lock.lock()
        val entries = try {
            observers.d.values.toList()
        } finally {
            lock.unlock()
        }
        for (entry in entries as Iterable<androidx.room.z_2>) {
            val observer = entry.a
            if (observer !is androidx.room.r_2) {
                val names = entry.c
                // Only the tables this observer watches are reported to it.
                val matched: Set<String> = when (names.size) {
                    0 -> emptySet()
                    // With one name, a case-insensitive match reports entry.d as a whole. With
                    // several names, each matching name is reported once, spelled as in the entry.
                    // For example, tables {"Users", "orders"} and names ["users", "items"] give
                    // {"users"}.
                    1 -> if (tables.any { table -> table.equals(names[0], ignoreCase = true) }) entry.d else emptySet()
                    else -> buildSet {
                        for (table in tables) {
                            for (name in names) {
                                if (name.equals(table, ignoreCase = true)) {
                                    add(name)
                                    break
                                }
                            }
                        }
                    }
                }
                // Observers with no matching table are not called.
                if (matched.isNotEmpty()) {
                    entry.a.a(matched)
                }
            }
        }
        return Unit
    }
    private suspend fun syncObservedTables(input: Any?): Any? {
        val connection = input as androidx.room.h1_2
        // When c() returns true, the method returns before taking the lock and changes nothing.
        if (connection.c() as Boolean) {
            return Unit
        }
        val owner = secondArg as androidx.room.s1_2
        val state = owner.h
        val lock = state.e
        lock.lock()
        try {
            // f stays true while the diff is computed and applied. The inner finally resets it
            // even if applying throws, and that happens before the outer lock is released.
            state.f = true
            val actions: Array<androidx.room.w_2>? = state.a.withLock {
                // The diff is computed only while d is set. Clearing d under the same lock means a
                // later set triggers another pass.
                if (state.d) {
                    state.d = false
                    val count = state.b.size
                    var changed = false
                    val result = Array(count) { index ->
                        val observed = state.b[index] > 0L
                        if (observed != state.c[index]) {
                            state.c[index] = observed
                            changed = true
                            if (observed) androidx.room.w_2.ADD else androidx.room.w_2.REMOVE
                        } else {
                            androidx.room.w_2.NO_OP
                        }
                    }
                    // When no entry changed, null is returned, so the connection is not called at
                    // all.
                    if (changed) result else null
                } else {
                    null
                }
            }
            try {
                if (actions != null && actions.isNotEmpty()) {
                    // The whole array is passed, NO_OP entries included, so positions still line
                    // up with b and c.
                    connection.a(androidx.room.g1_2.IMMEDIATE, androidx.room.r1_2(actions, owner, connection, null))
                }
            } finally {
                state.f = false
            }
        } finally {
            lock.unlock()
        }
        return Unit
    }
    private suspend fun fetchRemoteList(): Any? {
        val source = secondArg as RemoteListSource
        val errorHandler = ApiErrorHandler()
        val result = runCatching { SuccessOutcome(mapper.map(source.service.fetch())) }
        result.exceptionOrNull()?.let { error ->
            Logger.instance.error(error, "Error in api request : ${error.message}")
        }
        val outcome: Outcome = result.getOrElse { error ->
            val converted = runCatching {
                val apiError = if (error is HttpException) {
                    val errorBody = if (response != null) {
                        runCatching {
                            response.errorBody()?.let { body -> JsonConfig.json.decode(body.string(), ErrorBodySerializer.instance) }
                        }.getOrNull()
                    } else {
                    }
                    (errorHandler.converter as ApiErrorConverter).toThrowable(ApiError(error.code(), error.message(), errorBody))
                } else {
                }
                apiError?.let { DomainFailure(it) }
            }.getOrNull()
            converted ?: ErrorFailure(error)
        }
        return when (outcome) {
            is SuccessOutcome -> outcome.value
            is FailureOutcome -> emptyList<Any?>()
        }
    }
    private suspend fun fadeOutLayer(): Any? {
        val node = receiver as FadeOutNode
        try {
            node.alpha.animateTo(
                0f,
                firstArg as AnimationSpecification,
                block = LayerAlphaBlock(secondArg as GraphicsLayer, node, 1)
            )
            // isHidden is set only when the animation to 0 completes. setRunning(false) runs on
            // every exit, cancellation included.
            node.isHidden.value = true
        } finally {
            node.setRunning(false)
        }
        return Unit
    }
    private suspend fun mergeIntoProducer(input: Any?): Any? {
        val producer = input as ProducerScope<Any?>
        // The second flow is collected in a child coroutine of the producer while the first is
        // collected here. Values from both interleave into the same producer.
        producer.launch(block = CollectIntoBlock(secondArg as Flow<Any?>, producer, null, 22))
        (firstArg as Flow<Any?>).collect(ProducerCollector(producer, 1))
        return Unit
    }
    private suspend fun emitFidelityCategory(input: Any?): Any? {
        val provider = firstArg as LoyaltyCategoryProvider
        val collector = input as FlowCollector<Any?>
        // null is emitted first, so collectors see no fidelity category while the lookup runs. A
        // user who is not an AuthenticatedUser leaves only that null.
        collector.emit(null)
        val user = provider.getCurrentUser.fetch() as? AuthenticatedUser ?: return Unit
        try {
            val available = provider.loyaltyRepository.isLoyaltyAvailable(user.userId, (secondArg as Restaurant).id, true) as Boolean
            val fidelity = if (available) {
                SubCatalog.Fidelity(
                    AppContextHolder.context().resources.getString(R.string.catalog_fidelity_category),
                    R.drawable.ic_fidelity
                )
            } else {
                null
            }
            collector.emit(fidelity)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.instance.report(e)
            collector.emit(null)
        }
        return Unit
    }
    private suspend fun addVehicle(input: Any?): Any? {
        val vehicles = firstArg as VehicleUseCase
        val collector = input as FlowCollector<Any?>
        vehicles.refresher.refresh()
        val profile = vehicles.getCurrentUser.fetch() as UserProfile?
        val userId = profile?.id
        // Without a user id, missingUserFailure is emitted and the repository is never touched.
        if (userId != null) {
            val vehicle = secondArg as AddCustomerVehicleView
            val repository = vehicles.refresher.repository as VehicleRepository
            collector.emitAll(
                flow(AddVehicleBlock(repository, userId, vehicle, null, 21)).flowOn(repository.dispatchers.io())
            )
        } else {
            collector.emit(vehicles.missingUserFailure())
        }
        return Unit
    }
    private suspend fun updateVehicle(input: Any?): Any? {
        val vehicles = firstArg as VehicleUseCase
        val collector = input as FlowCollector<Any?>
        vehicles.refresher.refresh()
        val profile = vehicles.getCurrentUser.fetch() as UserProfile?
        val userId = profile?.id
        if (userId != null) {
            val vehicle = secondArg as CustomerVehicleView
            val refresher = vehicles.refresher
            val vehicleId = vehicle.id
            val repository = refresher.repository as VehicleRepository
            collector.emitAll(
                flow(UpdateVehicleBlock(repository, userId, vehicleId, vehicle, null)).flowOn(repository.dispatchers.io())
            )
        } else {
            collector.emit(vehicles.missingUserFailure())
        }
        return Unit
    }
    private suspend fun updateSelectionState(): Any? {
        val viewModel = receiver as RestaurantSelectionViewModel
        val dalleBex = firstArg as DalleBex?
        val restaurant = secondArg as Restaurant?
        val state = viewModel.container.state as? SelectionState
        if (state != null) {
            val mode = state.mode
            // The state changes only on a transition. Complete needs both dalleBex and restaurant
            // non-null. If the current state is not a SelectionState, nothing happens.
            if (mode is CompleteSelection && (dalleBex == null || restaurant == null)) {
                viewModel.setState(SelectionState(IncompleteSelection))
            } else if (mode is IncompleteSelection && dalleBex != null && restaurant != null) {
                viewModel.setState(SelectionState(CompleteSelection))
            }
        }
        return Unit
    }
    private suspend fun loadSelection(input: Any?): Any? {
        val viewModel = secondArg as RestaurantSelectionViewModel
        val scope = input as CoroutineScope
        // Both jobs start concurrently. refresh is waited on only for completion, and only
        // background's value is returned.
        val refresh = scope.async(block = SelectionRefreshBlock(viewModel, null, 2))
        val background = scope.async(viewModel.dispatchers.io(), block = SelectionBackgroundBlock(2, 0, null))
        refresh.join()
        return background.await()
    }
    private suspend fun registerAttributionSource(): Any? {
        (receiver as AttributionClient).manager.registerSource(firstArg as Uri, secondArg as InputEvent)
        return Unit
    }
    private suspend fun selectReward(): Any? {
        if (FragmentState.isAlive(fragment)) {
            fragment.viewModel.selectReward(
                FragmentNavigation.navController(fragment),
            )
        }
    }
    private suspend fun sendToChannel(): Any? {
        val channel = firstArg as SendChannel<Any?>
        // A failed send is returned as a closed ChannelResult carrying the cause instead of being
        // thrown.
        val result = runCatching { channel.send(secondArg) }
        return if (result.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed<Unit>(result.exceptionOrNull())
        }
    }
    private suspend fun runChannelBlock(input: Any?): Any? {
        val scope = input as CoroutineScope
        val channel = secondArg as Channel<Any?>
        try {
            (firstArg as ChannelBlock).invoke(scope, channel)
        } finally {
            // The channel is closed only while the scope is still active.
            if (scope.isActive) {
                channel.close(null)
            }
        }
        return Unit
    }
    private suspend fun bringIntoView(): Any? {
        val node = receiver as BringIntoViewNode
        val scrollNode = node.scrollNode
        val boundsProvider = LocalBoundsProvider(node, firstArg as NodeCoordinator, secondArg as BoundsSource)
        val bounds = boundsProvider.invoke() as Bounds?
        if (bounds != null && !scrollNode.isFullyVisible(bounds)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = ScrollRequest(boundsProvider, continuation)
                val queue = scrollNode.requestQueue
                val requests = queue.requests as RequestVector
                val currentBounds = boundsProvider.invoke() as Bounds?
                if (currentBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // The cancellation handler is registered before insertion, so a cancelled
                    // caller's request is removed from the queue.
                    continuation.invokeOnCancellation(RequestRemoval(12, queue, request))
                    // Requests are kept ordered so that each one sits after the requests whose bounds contain it.
                    run {
                        // The scan runs from the last request to the first. If the new bounds lie
                        // inside another's, for example (10,10,20,20) inside (0,0,100,100), their
                        // intersection equals the new bounds and the request goes right after that
                        // one.
                        for (index in (0 until requests.size).reversed()) {
                            val otherBounds = (requests.content[index] as ScrollRequest).currentBounds.invoke() as Bounds?
                            if (otherBounds != null) {
                                val intersection = currentBounds.intersect(otherBounds)
                                if (intersection == currentBounds) {
                                    requests.add(index + 1, request)
                                    return@run
                                }
                                if (intersection != otherBounds) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    for (pending in requests.size - 1 downTo index) {
                                        (requests.content[pending] as ScrollRequest).continuation.cancel(cause)
                                    }
                                }
                            }
                        }
                        // When no queued request contains the new bounds, the request goes to the
                        // front.
                        requests.add(0, request)
                    }
                    // A scroll is launched only when none is already animating.
                    if (!scrollNode.isAnimating) {
                        scrollNode.launchScroll(0L)
                    }
                }
            }
        }
        return Unit
    }
    private suspend fun emitFlag(input: Any?): Any? {
        val collector = input as FlowCollector<Any?>
        val flag = ((secondArg as FeatureSectionViewModel).featureFlag.source as FeatureFlagSource).isEnabled()
        collector.emit(flag)
        return Unit
    }
    private suspend fun emitResult(input: Any?): Any? {
        val collector = input as FlowCollector<Any?>
        val user = (secondArg as UserSectionViewModel).getCurrentUser.fetch()
        collector.emit(user)
        return Unit
    }
    private suspend fun collectUsers(input: Any?): Any? {
        val collector = input as FlowCollector<Any?>
        (firstArg as Flow<Any?>).collect(androidx.room.o_2(3, collector, secondArg as UserSectionViewModel))
        return Unit
    }
    private suspend fun showSnapshotExplanation(): Any? {
        val controller = secondArg as SnapshotController
        val session = SnapshotSession()
        val activity = (controller.activityHolder as ActivityHolder).activityReference.get() as Activity?
        if (activity != null) {
            session.start(activity, controller)
        }
        // The session is stored on the controller even when the activity reference is cleared; in
        // that case start was never called on it.
        controller.session = session
        val onDisplayDialog = controller.showDialog as DialogDisplay?
        onDisplayDialog?.invoke(
            DialogContent(
                TextResource(R.string.solraren_snapshot_explanation_title),
                TextResource(R.string.solraren_snapshot_explanation_message),
                ImageResource(R.drawable.solraren_swipe_up),
                ButtonResource(R.string.solraren_snapshot_explanation_button, SnapshotAction(controller, 5))
            )
        )
        return Unit
    }
    private suspend fun selectOfferChoice(): Any? {
        val offerState = receiver as OfferDetailViewModel
        val productChoiceState = offerState.selectedOfferState.value as ProductChoiceState?
        if (productChoiceState != null) {
            val holder = firstArg as OfferChoiceHolder
            val choiceId = secondArg as String
            val storedChoiceState = when (productChoiceState) {
                is SingleProductChoice -> StoredSingleChoice(productChoiceState)
                is ComposedProductChoice -> StoredComposedChoice(productChoiceState)
            }
            // The holder switches choice only when the id differs from the current one. An id not
            // in the offer throws IllegalArgumentException.
            val selectedChoice = if (holder.currentChoice?.id != choiceId) {
                val found = holder.offer
                    .choices
                    .firstOrNull { choice -> choice.id == choiceId }
                    ?: throw IllegalArgumentException("Unknown OfferChoice id: $choiceId")
                holder.selectChoice(found)
                found
            } else {
                holder.currentChoice
            }
            // On a mismatch the stored state is not saved and only a warning is logged.
            if (selectedChoice != holder.currentChoice) {
                Logger.instance.warn("Illegal state")
            } else {
                holder.currentChoice?.let { current -> holder.choiceStates[current] = storedChoiceState }
            }
            val offer = holder.offer
            // The next choice is the one after the current one in offer order, and the last choice
            // yields null. With choices [A, B, C], current B gives C and current C gives null,
            // which completes the offer.
            val nextChoice = if (selectedChoice != null && holder.currentChoice == selectedChoice) {
                offer.choices.indexOf(holder.currentChoice)
                    .takeIf { index -> index < offer.choices.lastIndex }
                    ?.let { index -> offer.choices[index + 1] }
            } else {
                Logger.instance.warn("Illegal state")
                null
            }
            if (nextChoice == null) {
                synchronized(offerState.pendingSelection) {
                    offerState.pendingSelection.value = null
                }
                // Every choice must have a stored state, or error throws IllegalStateException.
                // Each choice is converted with quantity 1.
                val productsByChoice = holder.offer.choices.associateBy({ choice -> choice.id }) { choice ->
                    when (val stored = holder.choiceStates[choice] ?: error("All choices must be completed")) {
                        is StoredSingleChoice -> singleChoiceToCartProduct(stored.state, 1, null)
                        is StoredComposedChoice -> composedChoiceToCartProduct(stored.state, 1, null)
                    }
                }
                val bundle = CartEntry.OfferEntriesBundle(holder.offer, productsByChoice, 1)
                // A real offer is appended to the cart's offer bundles. Anything else is flattened
                // into a single MENU product of reward lines and added through addProduct.
                if (bundle.isRealOffer()) {
                    val cartRepository = offerState.cartRepository as CartRepository
                    val cart = cartRepository.cart
                    cartRepository.updateCart(cart.copy(offerBundles = cart.offerBundles + bundle))
                } else {
                    val reward = offerState.reward
                    val rewardProducts = bundle.choiceRefToProductsMap.map { (choiceRef, product) ->
                        RewardProductLine(
                            product.productId,
                            product.type,
                            choiceRef,
                            product.title,
                            product.unitPrice,
                            product.quantity,
                            List(product.quantity) { index -> index to mapOf("" to product.choices) }.toMap(),
                            product.offered,
                            List(product.quantity) { index -> index to product.excludedIngredients }.toMap()
                        )
                    }
                    val ref = bundle.productOffer.ref
                    val label = bundle.productOffer.label
                    val excludedIngredients = bundle.products.flatMap { product -> product.excludedIngredients }
                    val cappedProducts = (bundle.productOffer.capping as? ProductCapping)?.products ?: emptyList()
                    val rewardProduct = CartEntry.Product(
                        ref,
                        label,
                        type = ProductType.MENU,
                        quantity = bundle.quantity,
                        choices = rewardProducts,
                        reward = reward,
                        offered = false,
                        editable = false,
                        excludedIngredients = excludedIngredients,
                        cappedProducts = cappedProducts
                    )
                    (offerState.cartRepository as CartRepository).addProduct(rewardProduct, true)
                }
            }
            val event = if (nextChoice == null) {
                // The flag is read after the cart update, so it already counts the bundle or
                // product just added.
                CloseOfferEvent(OfferCompletion(!(offerState.cartRepository as CartRepository).cart.containsOnlyLoyaltyOffers()))
            } else {
                NextChoiceEvent(nextChoice)
            }
            // An event is always sent: a close event when the offer is complete, otherwise the
            // next choice.
            offerState.events.send(event)
        }
        return Unit
    }
    private suspend fun sendApiRequest(): Any? {
        val viewModel = receiver as NavigationEventsViewModel
        viewModel.sendEvent(NavigationEvent(firstArg as String, secondArg as String))
        return Unit
    }
    private suspend fun collectFlowStage(input: Any?): Any? {
        val scope = input as CoroutineScope
        val collector = firstArg as FlowCollector<Any?>
        // produceImpl starts the producer in the given scope, and emitAll forwards its values
        // until the channel closes.
        collector.emitAll((secondArg as ChannelFlow<Any?>).produceImpl(scope))
        return Unit
    }
    private suspend fun invokeFlowFunction(): Any? {
        val updater = (firstArg as LatestTransformFlow).transform as suspend (FlowCollector<Any?>, Any?) -> Any?
        val target = secondArg as FlowCollector<Any?>
        // The receiver is passed as the value, and the transform emits into target.
        updater.invoke(target, receiver)
        return Unit
    }
    private suspend fun runFlowStage(input: Any?): Any? {
        val scope = input as CoroutineScope
        val collector = secondArg as FlowCollector<Any?>
        (firstArg as ScopedCollectBlock).invoke(scope, collector)
        return Unit
    }
    private suspend fun handleValue(): Any? {
        val handler = (firstArg as HandlerHolder).handler as ValueHandler
        handler.handle(receiver, secondArg as PipelineContext)
        return Unit
    }
}
class SuspendBlockRunner(
    var receiver: Any?,
    var firstArg: Any?,
    val secondArg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val tag: Int
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke(input: Any?): Any? {
        return when (tag) {
            7 -> fetchRemoteList()
            16 -> selectReward()
            else -> Unit
        }
    }
    private suspend fun fetchRemoteList(): Any? {
        val source = secondArg as NewsRepository
        val mapper = RemoteListMapper(source, 1)
        val errorHandler = ApiErrorBuilder()
        // Any failure from fetch or mapping is logged first and then classified. Either way a
        // failure ends as an empty list, so the caller sees the same result as an empty response.
        val result = runCatching { Success(mapper.map(source.service.fetch())) }
        result.exceptionOrNull()?.let { error ->
            Logger.e(error, "Error in api request : ${error.message}")
        }
        val outcome: Result2<Any?> = result.getOrElse { error ->
            val converted = runCatching {
                // Only HttpException is converted to a DomainFailure. An unreadable error body
                // becomes null rather than aborting the conversion, and if the conversion itself
                // throws, the result falls back to ErrorFailure.
                val apiError = if (error is HttpException) {
                    val response = error.response()
                    val errorBody = if (response != null) {
                        runCatching {
                            response.errorBody()?.let { body -> DataStoreHolder.DATA_STORE.parseToJsonElement(body.string()) }
                        }.getOrNull()
                    } else {
                        null
                    }
                    errorHandler.handler.handle(HttpError(error.code(), error.message(), errorBody))
                } else {
                    null
                }
                apiError?.let { NetworkFailure(it) }
            }.getOrNull()
            converted ?: GenericFailure(error)
        }
        return when (outcome) {
            is Success -> outcome.value
            is Failure -> emptyList<Any?>()
        }
    }

    private suspend fun selectReward(): Any? {
        val fragment = receiver as LoyaltyCatalogFragment
        // The reward is selected only while FragmentState reports the fragment alive.
        if (FragmentState.isAlive(fragment)) {
            fragment.viewModel.selectReward(
                NavHostFragment.findNavController(fragment),
                firstArg as Product,
                secondArg as RewardSimple
            )
        }
        return Unit
    }
}
