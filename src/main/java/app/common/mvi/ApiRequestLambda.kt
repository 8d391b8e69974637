/*
 * Collects several suspend operations behind one callable class. Each ApiRequestLambda constructor
 * captures its arguments and picks a private function to run when the lambda is invoked with a
 * single untyped argument. That argument is a CoroutineScope or FlowCollector for some operations
 * and is ignored by others. The network operations go through requestResult, which catches every
 * exception and turns it into an ApiFailure or UnknownFailure. Other operations update view-model
 * state, navigate, or zip two flows: zipFlows feeds one flow into a channel, and for each value of
 * the other it runs a kind-1 ApiRequestLambda that calls emitZipped.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common.mvi

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.calls.ApiCallLambda
import data.loyalty.model.ErrorHandler
import app.lambdas.CallbackLambda
import app.launch.LaunchedLambda
import app.mappers.ErrorMapperLambda
import app.mapping.BodyMapperLambda
import app.network.ApiError
import app.network.ApiErrorMapper
import app.network.DefaultErrorHandler
import app.network.DirectApiCall
import app.network.UnitResponseMapper
import app.product.ProductMapperLambda
import app.product.ProductRemoteSource
import app.remote.RemoteApi
import fr.rallelix.mcdplus.data.restaurant.RestaurantRequest
import app.restaurants2.RestaurantFilters
import app.restaurants2.SearchViewState
import app.restaurants2.SetCoordinatesLambda
import app.result.ApiFailure
import app.di4.Failure
import app.result.OperationResult
import app.di4.Success
import app.result.UnknownFailure
import app.results.ResultMapperLambda
import app.sat.SatNavigator
import app.serialization.JsonProvider
import app.sorting.ComparatorLambda
import app.tutorial.TutorialDirections
import app.ui2.toIngredientUiList
import app.user.UserService
import app.vehicle.VehicleEditViewModel
import app.vehicle.VehicleUpdatedEvent
import app.vehicle.LoadedState as VehicleLoadedState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.restaurant.RestaurantRemoteSource
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode
import pointer.y_2
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import common.lambdas.c_2
import retrofit2.HttpException
import app.coroutine.tasks.e3_2
import app.coroutine.tasks.m1_2
import app.coroutine.tasks.z2_2
import timber.log.Timber

/**
 * Runs an API request, logs a failure and turns it into an [ApiFailure] when the error mapper
 * recognises the HTTP error, or into an [UnknownFailure] otherwise.
 */
private inline fun requestResult(
    errorHandler: ErrorHandler,
    errorBodyDeserializer: DeserializationStrategy<*>,
    request: () -> OperationResult,
): OperationResult {
    // runCatching catches every Throwable thrown by the request, so this function returns a result
    // instead of throwing; on success the request's own OperationResult is returned unchanged.
    val result = runCatching { request() }
    // The raw exception is logged before any mapping, so it is recorded even when it later becomes
    // an ApiFailure.
    result.exceptionOrNull()?.let { Timber.e(it, "Error in api request : ${it.message}") }
    // The elvis returns early on success; getOrThrow cannot throw here because no exception was
    // captured.
    val error = result.exceptionOrNull() ?: return result.getOrThrow()
    // The whole mapping is wrapped so that a failing cast, decode or mapper call falls back to
    // UnknownFailure instead of propagating.
    val failure = runCatching {
        // Exceptions that are not HTTP errors, such as I/O errors, yield null and end up as
        // UnknownFailure(error).
        if (error !is HttpException) {
            null
        } else {
            // Decoding the error body is best-effort: a missing response, a missing body or JSON
            // that does not fit the deserializer leaves errorBody null, and the error is still
            // mapped with its code and message.
            val errorBody = error.response()?.let { response ->
                runCatching {
                    response.errorBody()?.let { JsonProvider.json.decodeFromString(errorBodyDeserializer, it.string()) }
                }.getOrNull()
            }
            (errorHandler.errorMapper as ApiErrorMapper).map(ApiError(error.code(), error.message(), errorBody))
                ?.let { ApiFailure(it) }
        }
    }.getOrNull()
    // For example, an HTTP 404 that the mapper returns null for becomes UnknownFailure(error),
    // while a recognised one becomes ApiFailure.
    return failure ?: UnknownFailure(error)
}

/**
 * Holds one of several suspend bodies; each constructor picks the body it runs.
 */
class ApiRequestLambda private constructor(
    private val body: suspend (Any?) -> Any?,
) : suspend (Any?) -> Any? {

    /**
     * The captured body ignores the invocation argument; every value comes from the constructor.
     */
    constructor(
        viewModel: IngredientViewModel,
        productRef: String,
        choiceRef: ChoiceRef?,
        ingredients: List<Ingredient>,
        title: String?,
        subtitle: String?,
    ) : this({ showIngredients(viewModel, productRef, choiceRef, ingredients, title, subtitle) })

    constructor(
        navigator: SatNavigator,
        navController: NavController,
        mode: SatOrderMode,
    ) : this({ openSatScanning(navigator, navController, mode) })

    constructor(
        vehicle: CustomerVehicleView,
        type: VehicleType,
        registration: String,
        viewModel: VehicleEditViewModel,
    ) : this({ updateVehicle(vehicle, type, registration, viewModel) })

    constructor(
        viewModel: RestaurantsViewModel,
        query: String,
        coordinates: Coordinates,
    ) : this({ searchAround(viewModel, query, coordinates) })

    /**
     * Kind 2 selects zipFlows and any other kind selects launchLatest; both cast the invocation
     * argument to CoroutineScope, so a wrong type fails with ClassCastException at invoke time,
     * not at construction.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this({ argument ->
        when (kind) {
            2 -> zipFlows(
                argument as CoroutineScope,
                first as Flow<Any?>,
                second as Flow<Any?>,
                third as FlowCollector<Any?>,
                fourth as suspend (Any?, Any?) -> Any?,
            )
            else -> launchLatest(
                argument as CoroutineScope,
                first as Channel<Any?>,
                second as c_2,
                third as CallbackLambda,
                fourth as CallbackLambda,
            )
        }
    })

    /**
     * zipFlows builds kind 1 to forward each collected value to emitZipped, which ignores the
     * invocation argument; any other kind runs detectTaps and needs a CoroutineScope argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        function: Function<*>,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this({ argument ->
        when (kind) {
            1 -> emitZipped(
                first as ReceiveChannel<Any?>,
                second as FlowCollector<Any?>,
                function as suspend (Any?, Any?) -> Any?,
                third,
                fourth as Job,
            )
            else -> detectTaps(
                argument as CoroutineScope,
                first as y_2,
                second as Function3<*, *, *>,
                function as Function1<*, *>,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
            )
        }
    })

    /**
     * Kind 4 returns the restaurant OperationResult and ignores the argument; any other kind emits
     * into the FlowCollector passed as the argument.
     */
    constructor(
        target: Any?,
        id: String,
        extra: Serializable,
        kind: Int,
    ) : this({ argument ->
        when (kind) {
            4 -> requestRestaurant(target as RestaurantRemoteSource, id, extra as RestaurantRequest)
            else -> emitRequest(argument as FlowCollector<Any?>, target as RemoteApi, id, extra as ArrayList<*>)
        }
    })

    /**
     * The argument must be a FlowCollector; the request result is emitted into it rather than
     * returned.
     */
    constructor(
        first: String,
        second: String,
        service: UserService,
    ) : this({ argument -> emitUserRequest(argument as FlowCollector<Any?>, service, first, second) })

    constructor(
        source: ProductRemoteSource,
        dalleBex: DalleBex?,
        productRef: String,
        restaurantRef: String?,
    ) : this({ loadProduct(source, dalleBex, productRef, restaurantRef) })

    /**
     * Returns whatever the chosen body returns, which is Unit for the operations that only update
     * state or emit.
     */
    override suspend fun invoke(argument: Any?): Any? = body(argument)
}

private suspend fun showIngredients(
    viewModel: IngredientViewModel,
    productRef: String,
    choiceRef: ChoiceRef?,
    ingredients: List<Ingredient>,
    title: String?,
    subtitle: String?,
) {
    val productRepository = viewModel.productRepository
    val stores = productRepository.stores
    // A choice takes its excluded ingredients from the cached choice, a plain product from its detail.
    val excludedIngredients: List<Ingredient> = if (choiceRef != null) {
        // Lowercasing with Locale.ROOT keeps the cache key independent of the device locale.
        val label = choiceRef.parentChoiceLabel.lowercase(Locale.ROOT)
        // Takes the first cached choice with a matching ref, then the ingredient list at
        // quantityPosition; a missing cache entry, choice or position yields an empty list, so
        // nothing is excluded.
        stores.choiceCache.getChoices(productRef, label)
            ?.firstOrNull { it.choiceRef == choiceRef.choiceRef }
            ?.ingredientsByQuantity?.get(choiceRef.quantityPosition)
            ?: emptyList()
    } else {
        stores.productDetailCache.getProductDetail(productRef)?.excludedIngredients ?: emptyList()
    }
    val excludedRefs = excludedIngredients.map { it.ref }
    // Every ingredient's isExcluded flag is recomputed, overwriting any earlier value: with refs
    // a, b, c and excluded refs [b], only b is flagged.
    val updatedIngredients = ingredients.map { it.copy(isExcluded = excludedRefs.contains(it.ref)) }
    val items = toIngredientUiList(updatedIngredients.sortedWith(ComparatorLambda(13)))
    // Each UI item gets the label produced by the view model's formatter.
    val formattedItems = items.map { it.withLabel(viewModel.stringFormatter.format(it)) }
    // True only when findChoice returns a pair whose first element has the same choiceRef; a plain
    // product is always false.
    val isSameChoice = if (choiceRef != null) {
        val pair = productRepository.findChoice(productRef, choiceRef)
        pair != null && pair.first.choiceRef == choiceRef.choiceRef
    } else {
        false
    }
    // State is published once, after all lookups have finished.
    viewModel.setState(LoadedState(productRef, choiceRef, formattedItems, title, subtitle, isSameChoice))
}

private suspend fun emitZipped(
    second: ReceiveChannel<Any?>,
    collector: FlowCollector<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    value: Any?,
    collectJob: Job,
) {
    // Suspends until the producer sends a value or the channel is closed.
    val otherValue = second.receiveCatching()
    if (otherValue.isFailure) {
        // A channel closed with a cause rethrows that cause. A normally closed channel throws an
        // abort owned by collectJob, which zipFlows swallows, so the zip ends quietly when the
        // produced flow runs out first.
        throw otherValue.exceptionOrNull() ?: AbortFlowException(collectJob)
    }
    val other = otherValue.getOrNull()
    // The NULL sentinel is turned back into null, because zipFlows could not send a real null
    // through the channel.
    collector.emit(transform(value, if (other === NULL) null else other))
}

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun zipFlows(
    scope: CoroutineScope,
    producedFlow: Flow<Any?>,
    collectedFlow: Flow<Any?>,
    collector: FlowCollector<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
) {
    // The producer collects producedFlow in its own coroutine in scope; null values are sent as
    // the NULL sentinel.
    val second = scope.produce<Any> { producedFlow.collect { value -> send(value ?: NULL) } }
    val collectJob = Job()
    (second as SendChannel<*>).invokeOnClose {
        if (collectJob.isActive) collectJob.cancel(AbortFlowException(collectJob))
    }
    try {
        val scopeContext = scope.coroutineContext
        // The scope context and its thread-context element count are captured once, so every
        // emission can switch back into that context without a dispatch.
        val count = threadContextElements(scopeContext)
        // Adding collectJob makes the collection of collectedFlow cancellable through that job
        // alone.
        val newContext = scope.coroutineContext + collectJob
        withContextUndispatched(newContext, Unit, threadContextElements(newContext)) {
            // Values are paired one for one: the third value of collectedFlow is combined with the
            // third value received from producedFlow, and the emission runs in scopeContext rather
            // than under collectJob.
            collectedFlow.collect { value ->
                withContextUndispatched(
                    scopeContext,
                    Unit,
                    count,
                    ApiRequestLambda(second, collector, transform, value, collectJob, 1),
                )
            }
        }
    } catch (e: AbortFlowException) {
        // Only this zip's own abort is swallowed; aborts owned by other jobs keep propagating.
        if (e.owner !== collectJob) throw e
    } finally {
        // The producer is cancelled on every exit path so it does not keep collecting after the
        // zip ends.
        second.cancel()
    }
}

private suspend fun openSatScanning(navigator: SatNavigator, navController: NavController, mode: SatOrderMode) {
    // first() suspends until the tutorial flag flow emits once.
    val tutorialSeen = navigator.tutorialRepository.isTutorialSeen(TutorialType.SAT).first()
    val bundle = Bundle()
    // A runtime check chooses between storing the mode as a Parcelable or as a Serializable under
    // the same key.
    if (Parcelable::class.java.isAssignableFrom(SatOrderMode::class.java)) {
        bundle.putParcelable("satOrderMode", mode)
    } else {
        if (!Serializable::class.java.isAssignableFrom(SatOrderMode::class.java)) {
            // If the mode is neither, the exception is thrown before any navigation happens.
            throw UnsupportedOperationException(
                SatOrderMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putSerializable("satOrderMode", mode as Serializable)
    }
    navController.navigate(R.id.navigate_to_sat_scanning, bundle, null, null)
    // The tutorial destination is navigated to only after the scanning screen, and only if the SAT
    // tutorial has not been seen.
    if (!tutorialSeen) {
        navController.navigate(TutorialDirections(TutorialType.SAT))
    }
}

private suspend fun requestRestaurant(
    source: RestaurantRemoteSource,
    id: String,
    request: RestaurantRequest,
): OperationResult {
    val call = ApiCallLambda(source, id, request, 2)
    val mapper = BodyMapperLambda(10)
    val errorHandler = DefaultErrorHandler()
    return requestResult(errorHandler, pj0.w1_2.b) {
        // A DirectApiCall supplies its body directly; otherwise the call runs synchronously, and a
        // non-2xx response or a null body throws HttpException for requestResult to map.
        val body = if ((call as Any) is DirectApiCall) {
            (call as DirectApiCall).fetch()
        } else {
            val response = call.execute()
            response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
        }
        // An exception from the mapper is caught too and becomes UnknownFailure.
        Success(mapper.map(body))
    }
}

private suspend fun loadProduct(
    source: ProductRemoteSource,
    dalleBex: DalleBex?,
    productRef: String,
    restaurantRef: String?,
): Any? {
    val mapper = ProductMapperLambda(source, 0)
    val errorHandler = DefaultErrorHandler()
    return requestResult(errorHandler, pj0.w1_2.b) {
        // A null DalleBex is passed as null; the listed response groups select which product
        // sections the server returns.
        val body = source.api.getProduct(
            productRef,
            dalleBex?.toDto(),
            restaurantRef,
            listOf(
                ResponseGroupsDto.RG_PRODUCT_PICTURES,
                ResponseGroupsDto.RG_PRODUCT_RESTAURANT_STATUS,
                ResponseGroupsDto.RG_PRODUCT_CHOICE_DETAILS,
                ResponseGroupsDto.RG_PRODUCT_ALLERGENS,
                ResponseGroupsDto.RG_PRODUCT_INGREDIENTS,
                ResponseGroupsDto.RG_PRODUCT_NUTRITIONAL_VALUES,
                ResponseGroupsDto.RG_PRODUCT_CAPPING,
                ResponseGroupsDto.RG_PRODUCT_TIP,
            ),
        )
        // The caller gets the value of getOrNull() on the OperationResult, not the OperationResult
        // itself as in requestRestaurant.
        Success(mapper.map(body))
    }.getOrNull()
}

// Keeps only the latest queued value before launching work for it.
private suspend fun launchLatest(
    scope: CoroutineScope,
    channel: Channel<Any?>,
    state: c_2,
    first: CallbackLambda,
    second: CallbackLambda,
) {
    // The loop suspends while the channel is empty and ends when the channel is closed.
    for (element in channel) {
        // If another value is already buffered, it replaces the received one. For example, with 1,
        // 2, 3 queued, 1 is received and 2 taken, so work launches for 2, then for 3 on the next
        // pass.
        val latest = channel.tryReceive().getOrNull() ?: element
        // The work is launched in scope, so the loop does not wait for it before reading the
        // channel again.
        scope.launch(block = LaunchedLambda(latest, state, first, second, null, 9))
    }
}

private suspend fun emitRequest(collector: FlowCollector<Any?>, api: RemoteApi, id: String, items: ArrayList<*>) {
    val call = ApiCallLambda(api, id, items, 8)
    val mapper = UnitResponseMapper()
    val errorHandler = DefaultErrorHandler()
    val result = requestResult(errorHandler, pj0.w1_2.b) {
        // A successful response yields Unit rather than its body, so Success carries Unit on that
        // path and the fetched value on the DirectApiCall path.
        val body = if ((call as Any) is DirectApiCall) {
            (call as DirectApiCall).fetch()
        } else {
            val response = call.execute()
            if (response.isSuccessful) Unit else throw HttpException(response)
        }
        // The mapper's return value is discarded; only an exception it throws changes the result,
        // into UnknownFailure.
        mapper.map(body)
        Success(body)
    }
    // Both success and failure are emitted, so request errors do not fail the flow.
    collector.emit(result)
}

private suspend fun searchAround(viewModel: RestaurantsViewModel, query: String, coordinates: Coordinates) {
    // Does nothing unless the store currently holds a SearchViewState.
    val state = viewModel.store.state as? SearchViewState ?: return
    // Filters are reset to the new query, an empty list and false before searching.
    viewModel.setState(state.withFilters(RestaurantFilters(query, emptyList(), false)))
    // The coordinate update is launched concurrently in viewModelScope, so it may still be running
    // when the search below starts.
    viewModel.viewModelScope.launch(block = SetCoordinatesLambda(viewModel, coordinates, null, 1))
    // The search receives the same coordinates directly, with refresh set to true.
    viewModel.search(query, coordinates, refresh = true)
}

private suspend fun detectTaps(
    scope: CoroutineScope,
    pointerScope: y_2,
    pressHandler: Function3<*, *, *>,
    firstCallback: Function1<*, *>,
    secondCallback: Function1<*, *>,
    thirdCallback: Function1<*, *>,
) {
    // The value built from the pointer scope is passed along with that same pointer scope, the
    // scope and the callbacks; nothing is returned.
    val pressScope = m1_2(pointerScope)
    e3_2.d(pointerScope, z2_2(scope, pressHandler, firstCallback, secondCallback, thirdCallback, pressScope, null))
}

private suspend fun updateVehicle(
    vehicle: CustomerVehicleView,
    type: VehicleType,
    registration: String,
    viewModel: VehicleEditViewModel,
) {
    val parkingConfig = viewModel.parkingConfig
    val updatedVehicle = vehicle.copy(vehicleType = type, registration = registration)
    // The edited vehicle is shown before the request (third argument false) and is replaced once
    // the saved vehicle arrives.
    viewModel.setState(VehicleLoadedState(updatedVehicle.toParkingVehicle(), parkingConfig, false))
    // Only the first emission of the update flow is used; results that are neither Success nor
    // Failure change nothing.
    when (val result = viewModel.vehicleRepository.updateVehicle(updatedVehicle).first()) {
        is Success -> {
            // A null saved vehicle keeps the edited state, yet the event below is still sent,
            // carrying null.
            val savedVehicle = result.value as CustomerVehicleView?
            if (savedVehicle != null) {
                viewModel.setState(VehicleLoadedState(savedVehicle.toParkingVehicle(), parkingConfig))
            }
            viewModel.sendEvent(VehicleUpdatedEvent(result.value as CustomerVehicleView?))
        }
        is Failure -> viewModel.handleError(Exception(result.errorMessage()), viewModel.store.state)
    }
}

private suspend fun emitUserRequest(collector: FlowCollector<Any?>, service: UserService, first: String, second: String) {
    val call = ApiCallLambda(service, first, second, 9)
    val mapper = ResultMapperLambda(5)
    // This request uses its own error handler and error-body deserializer, so its HTTP errors are
    // mapped differently from the other requests.
    val errorHandler = ErrorHandler(ErrorMapperLambda(13), 22)
    val result = requestResult(errorHandler, pj0.i1_2.a) {
        val body = if ((call as Any) is DirectApiCall) {
            (call as DirectApiCall).fetch()
        } else {
            val response = call.execute()
            if (response.isSuccessful) Unit else throw HttpException(response)
        }
        mapper.map(body)
        // Success always carries true; the body is used only for the mapper call, whose result is
        // discarded.
        Success(true)
    }
    // The result is emitted whether it is a success or a failure.
    collector.emit(result)
}
