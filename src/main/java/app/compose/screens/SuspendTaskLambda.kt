/*
 * Runs one of eleven suspend jobs behind a single function object. Each constructor packs its
 * arguments into seven untyped slots plus a case number, and invoke casts those slots back and
 * runs the job that number selects. The jobs turn snapshot state reads into a flow, load a cached
 * or downloaded script tag, host a map composition, cache image results, watch the animator
 * duration setting and call network services. The three network jobs share apiCall, which turns
 * thrown errors into failure results; successfulBody or requireSuccessful decides what counts as
 * an HTTP error.
 */
package app.compose.screens

import android.content.ComponentCallbacks
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import app.account.CustomerErrorHandler
import app.api.AccountRequest
import app.api.ApiRequest
import app.catalog.CatalogService
import app.customer.CustomerRepository
import fr.rallelix.mcdplus.data.user.api.CustomerRenewPasswordDto
import app.di.DataSource
import app.errors.ErrorHandling
import app.flow.ZipTransform
import app.dispatch6.TaggedHolder
import app.logging.TaggedLogger
import app.network.DefaultErrorHandling
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import app.network.ResponseMapper
import data.loyalty.model.SuspendableCall
import app.network.UnitMapper
import app.products.ProductListMapper
import app.products.ProductListService
import app.restaurant.RestaurantResponseMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantService
import app.result.ApiResult
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Success
import app.serialization.JsonProvider
import app.storage.ResponseSource
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import store.fetcher.ResponseFetcher
import store.response.ResponseOriginCollector
import timber.log.Timber

/**
 * The primary constructor's third parameter fills fifthArg, not thirdArg, so positional calls
 * follow the declared order: firstArg, secondArg, fifthArg, thirdArg, fourthArg, sixthArg,
 * seventhArg. Every job casts the slots it reads, so a slot holding the wrong type fails with
 * ClassCastException only when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda(
            var firstArg: Any?,
            var secondArg: Any?,
            var fifthArg: Any?,
            var thirdArg: Any?,
            var fourthArg: Any?,
            var sixthArg: Any?,
            val seventhArg: Any?,
            val caseId: Int) : suspend (Any?) -> Any? {

    /**
     * Because of the slot order, parentComposition lands in fifthArg, view in thirdArg,
     * clickListeners in fourthArg, updaterState in sixthArg and content in seventhArg, which is
     * where showMap reads them.
     */
    constructor(
        view: MapView,
        clickListeners: ct.s,
        parentComposition: CompositionContext,
        updaterState: ct.x0_2,
        content: Function2<*, *, *>
    ) : this(null, null, parentComposition, view, clickListeners, updaterState, content, 2)

    /**
     * This gives flow in firstArg, responses in secondArg, fetcher in thirdArg, firstSignal in
     * fourthArg, source in sixthArg and secondSignal in seventhArg, and leaves fifthArg null.
     */
    constructor(
        flow: Flow<*>,
        responses: LinkedHashMap<*, *>,
        fetcher: ResponseFetcher,
        firstSignal: aj0.r_2,
        source: ResponseSource,
        secondSignal: aj0.r_2
    ) : this(flow, responses, null, fetcher, firstSignal, source, secondSignal, 5)

    /**
     * This fills secondArg, thirdArg, fourthArg, sixthArg and seventhArg and leaves firstArg and
     * fifthArg null.
     */
    constructor(
        receiver: Any?,
        key: Comparable<*>?,
        argument: Any?,
        source: Any?,
        extra: Any?,
        caseId: Int
    ) : this(null, receiver, null, key, argument, source, extra, caseId)

    /**
     * This fills only thirdArg, fourthArg, sixthArg and seventhArg, the slots that
     * fetchProductList and fetchApiResponse read.
     */
    constructor(
        source: Any?,
        argument: Any?,
        payload: Serializable?,
        extra: Any?,
        caseId: Int
    ) : this(null, null, null, source, argument, payload, extra, caseId)

    /**
     * Case 10 has no branch of its own in invoke and falls to the else branch; login becomes
     * customerRef and password becomes customerEmail in renewPassword.
     */
    constructor(
        login: String,
        password: String,
        repository: CustomerRepository
    ) : this(null, null, null, null, login, password, repository, 10)

    /**
     * The block goes in seventhArg, where collectSnapshotValues reads it.
     */
    constructor(block: () -> Any?) : this(null, null, null, null, null, null, block, 0)

    /**
     * onError lands in fifthArg, headerValue in thirdArg and packageName in fourthArg.
     */
    constructor(
        holder: TaggedHolder,
        name: String,
        headerValue: String?,
        packageName: String,
        onError: (String) -> Unit,
        onCachedTag: (String) -> Unit,
        onTagSaved: () -> Unit
    ) : this(holder, name, onError, headerValue, packageName, onCachedTag, onTagSaved, 4)

    override suspend fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 9 runs renewPassword, and p1 is cast to the type that the chosen
        // job expects.
        return when (caseId) {
            0 -> collectSnapshotValues(p1 as FlowCollector<Any?>)
            1 -> fetchProducts(p1 as FlowCollector<List<CatalogEntry>>)
            2 -> showMap()
            3 -> collectZipped()
            4 -> loadTag()
            5 -> collectResponses(p1 as FlowCollector<*>)
            6 -> fetchProductList(p1 as FlowCollector<List<*>>)
            7 -> buildImageResult()
            8 -> observeAnimatorScale(p1 as FlowCollector<Float>)
            9 -> fetchApiResponse(p1 as CoroutineScope)
            else -> renewPassword(p1 as FlowCollector<ApiResult>)
        }
    }

    // Emits the block's value, then re-evaluates it whenever a state it read is changed by an applied snapshot.
    suspend fun collectSnapshotValues(collector: FlowCollector<Any?>) {
        // readSet gathers every state object the block reads, and only changes to those objects
        // cause a re-run.
        val block = seventhArg as () -> Any?
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // The channel is unlimited so that trySend from the apply callback, which cannot suspend,
        // does not fail for lack of capacity.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changedObjects = appliedChanges.receive()
                // This drains every change set already queued, so a burst of applies causes one
                // re-run. For example, if the block read B and the queue holds {C} then {B}, found
                // becomes true on the second set and the block runs once.
                while (true) {
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Clearing before the re-run means the next comparison only uses states read
                    // by the latest evaluation.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Emission depends on equals, so a re-run that produces an equal value emits
                    // nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // The loop above only ends by cancellation or an emit failure, so this is where the
            // apply observer is removed.
            unregisterApplyObserver.dispose()
        }
    }

    suspend fun fetchProducts(collector: FlowCollector<List<CatalogEntry>>) {
        val service = secondArg as CatalogService
        val entries = service.catalogRepository.getCatalog(
            thirdArg as String,
            fourthArg as String,
            sixthArg as Restaurant,
            seventhArg as DalleBex
        )
        collector.emit(entries
            .filter {
                // The && binds tighter than the ||, so unavailable products are dropped while all
                // categories and subcatalogs are kept.
                it is CatalogProduct && it.isAvailable() || it is CatalogCategory || it is SubCatalog
            })
    }

    suspend fun showMap() {
        val mapView = thirdArg as MapView
        // Suspends until the map view hands over its map through the callback.
        val map = suspendCoroutine<GoogleMap> { continuation ->
            mapView.getMapAsync { continuation.resume(it) }
        }
        val applier = ct.q_2(map, mapView, fourthArg as ct.s)
        val composition = Composition(applier, fifthArg as CompositionContext)
        try {
            val mapContent = a3.a0_2(18, sixthArg as ct.x0_2, seventhArg as Function2<*, *, *>)
            composition.setContent(
                composableLambdaInstance(704030801, true, mapContent) as @Composable () -> Unit
            )
            // The composition has to stay alive while the map is shown, so this waits for
            // cancellation; without it the finally block would dispose the composition at once.
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }

    /**
     * Collects firstArg with a collector built from the remaining slots, so that collector decides
     * what each element does.
     */
    suspend fun collectZipped() {
        (firstArg as Flow<*>).collect(
            ej0.n_2(
                secondArg as CoroutineContext,
                fifthArg,
                thirdArg as cj0.w_2,
                fourthArg as FlowCollector<*>,
                sixthArg as ZipTransform,
                seventhArg as aj0.n1_2
            )
        )
    }

    suspend fun loadTag(): Unit {
        val holder = firstArg as TaggedHolder
        val name = secondArg as String
        val packageName = fourthArg as String
        val onError = fifthArg as (String) -> Unit
        val onCachedTag = sixthArg as (String) -> Unit
        val onTagSaved = seventhArg as () -> Unit
        val path = holder.path as String
        val logger = holder.logger as TaggedLogger
        var tag: String? = null
        // The cached tag file is named after the tag inside the holder's path directory, for
        // example "<path>/abc.js" for name abc.
        val tagCachedFile = File("$path${File.separator}$name.js")
        // A readable cached tag that passes validateDestinations is handed to onCachedTag on the
        // main thread, and the network is skipped entirely.
        if (tagCachedFile.exists()) {
            val tagPath = "$path${File.separator}$name.js"
            try {
                tag = File(tagPath).reader().use { it.readText() }
            } catch (e: IOException) {
                logger.error("Failed to read local tag data")
                tag = null
            }
            val cachedTag = tag
            if (cachedTag != null && holder.validateDestinations(cachedTag)) {
                withContext(Dispatchers.Main) { onCachedTag(cachedTag) }
                return
            } else {
                // A tag that is unreadable or fails validation is deleted, and execution falls
                // through to the download below.
                try {
                    val file = File("$path${File.separator}$name.js")
                    if (file.exists()) {
                        file.delete()
                        logger.debug("Deleted corrupted cached tag: $name")
                    }
                } catch (e: IOException) {
                    logger.error("Failed to delete corrupted tag data")
                }
                logger.warn("Cached WebView tag failed sanitization, attempting fresh download")
            }
        }
        val apiEndpoint = "https://t.solraren.net/uxa/$name.js"
        // The request is sent with an empty header map.
        val response = (holder.api as DataSource).fetch(apiEndpoint,
            buildMap<String, String> {})
        when (response.statusCode) {
            200 -> {
                tag = response.body
                if (tag != null) {
                    logger.debug("Got remote tag: $name")
                }
            }
            // A 304 leaves tag null, so the job ends in onError because no cached copy is used
            // here.
            304 -> {
                tag = null
            }
            404 -> {
                logger.error("Got HTTP_NOT_FOUND for endpoint $apiEndpoint")
                logger.info("Tag for package name '$packageName' could not be retrieved. A Solraren project mightnot have been created for you yet. Send your package name to your Solraren contact.")
                tag = null
            }
            else -> {
                logger.warn("Failed to get the Solraren tag from server: " + "${response.statusCode} HTTP code.")
                tag = null
            }
        }
        val downloadedTag = tag
        // onCachedTag and onTagSaved run on Dispatchers.Main, while onError runs in the caller's
        // context.
        if (downloadedTag != null) {
            if (holder.validateDestinations(downloadedTag)) {
                try {
                    // If writing the file fails, the error is only logged, and onTagSaved is still
                    // called with nothing saved.
                    File("$path${File.separator}$name.js").writer().use { it.write(downloadedTag) }
                } catch (e: IOException) {
                    logger.error("Failed to save tag data")
                }
                withContext(Dispatchers.Main) { onTagSaved() }
            } else {
                onError("Tag data is not valid")
            }
        } else {
            onError("Tag download failed")
        }
    }

    /**
     * The downstream collector is wrapped together with the response map, fetcher, source and both
     * signals; fifthArg is not used.
     */
    suspend fun collectResponses(collector: FlowCollector<*>) {
        (firstArg as Flow<*>).collect(
            ResponseOriginCollector(
                collector,
                secondArg as LinkedHashMap<*, *>,
                thirdArg as ResponseFetcher,
                fourthArg as aj0.r_2,
                sixthArg as ResponseSource,
                seventhArg as aj0.r_2
            )
        )
    }

    suspend fun fetchProductList(collector: FlowCollector<List<*>>) {
        val service = thirdArg as ProductListService
        val request = ApiRequest(service, fourthArg as DalleBex, sixthArg as ArrayList<*>, seventhArg as String)
        val mapper: ResponseMapper = ProductListMapper(service, 1)
        val errorHandling: ErrorHandling = DefaultErrorHandling()
        val result = apiCall(request, errorHandling, { successfulBody(request.execute()) }, { mapper.map(it) })
        // A failure becomes an empty list, so collectors see the same value for an error as for an
        // empty result; the error has already been logged by apiCall.
        val products = when (result) {
            is Success -> result.value
            is Failure -> emptyList<Any?>()
        }
        collector.emit(products as List<*>)
    }

    /**
     * Runs the interceptor's execution first, then registers component callbacks, then writes to
     * the memory cache and builds the result.
     */
    suspend fun buildImageResult(): va.q_2 {
        val interceptor = firstArg as na.g_2
        val executeResult = na.g_2.b(
            interceptor,
            secondArg as va.i_2,
            fifthArg,
            thirdArg as va.o_2,
            fourthArg as fa.f_2
        )
        val callbacks = interceptor.b
        // The null check and the assignment share one lock, so concurrent calls register the
        // component callbacks at most once.
        synchronized(callbacks) {
            val imageLoader = (callbacks.c as WeakReference<*>).get() as fa.t_2?
            if (imageLoader != null) {
                if (callbacks.b as Context? == null) {
                    val context = imageLoader.a.a
                    callbacks.b = context
                    context.registerComponentCallbacks(callbacks.e as ComponentCallbacks)
                }
            } else {
                // This branch runs when the weakly held loader is gone.
                callbacks.h()
            }
        }
        val memoryCacheService = interceptor.d
        val cacheKey = sixthArg as qa.a_2?
        val request = secondArg as va.i_2
        var cached = false
        // The memory cache is written only when there is a cache key and both boolean checks on
        // the request and on the result's image are true.
        if (cacheKey != null && request.i.b && executeResult.a.d()) {
            val memoryCache = (memoryCacheService.b as fa.t_2).c()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = executeResult.b
                val diskCacheKey = executeResult.d
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = executeResult.a
                val cachedExtras = an.jb_2.c(extras)
                synchronized(memoryCache.c) {
                    val size = image.a()
                    // check throws IllegalStateException on a negative size, before the entry is
                    // stored.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.a.g(cacheKey, image, cachedExtras, size)
                    cached = true
                }
            }
        }
        // The result carries the cache key only if the entry was actually written, and its last
        // flag is true only when the chain is present and its b is true.
        val chain = seventhArg as c0.m1_2?
        return va.q_2(
            executeResult.a,
            secondArg as va.i_2,
            executeResult.c,
            if (cached) cacheKey else null,
            executeResult.d,
            executeResult.b,
            chain != null && chain.b
        )
    }

    suspend fun observeAnimatorScale(collector: FlowCollector<Float>): Unit {
        val contentResolver = secondArg as ContentResolver
        val contentObserver = fourthArg as ContentObserver
        // Passing false watches only this exact Uri, not its descendants.
        contentResolver.registerContentObserver(thirdArg as Uri, false, contentObserver)
        try {
            // Each element from the channel triggers one fresh read of the global animator
            // duration scale, defaulting to 1 when unset. Nothing is emitted before the first
            // element, and the loop ends when the channel closes.
            for (change in sixthArg as Channel<*>) {
                collector.emit(Settings.Global.getFloat((seventhArg as Context).contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
            }
        } finally {
            // This unregisters on normal end, on error and on cancellation.
            contentResolver.unregisterContentObserver(contentObserver)
        }
    }

    /**
     * Unlike the other network jobs, this returns the result instead of emitting it, and it passes
     * the caller's scope to the mapper.
     */
    suspend fun fetchApiResponse(scope: CoroutineScope): ApiResult {
        val service = thirdArg as RestaurantService
        val request = ApiRequest(service, fourthArg as String, sixthArg as String, seventhArg as DalleBex, 3)
        val mapper: ResponseMapper = RestaurantResponseMapper(scope, service)
        val errorHandling: ErrorHandling = DefaultErrorHandling()
        return apiCall(request, errorHandling, { successfulBody(request.execute()) }, { mapper.map(it) })
    }

    suspend fun renewPassword(collector: FlowCollector<ApiResult>): Unit {
        val repository = seventhArg as CustomerRepository
        // The string from fourthArg becomes customerRef and the one from sixthArg becomes
        // customerEmail.
        val passwordRequest = CustomerRenewPasswordDto(customerRef = fourthArg as String, customerEmail = sixthArg as String)
        val request = AccountRequest(12, repository, passwordRequest)
        val errorHandler = CustomerErrorHandler(repository, 28)
        val errorHandling = ErrorHandling(errorHandler, 22)
        val mapper = UnitMapper()
        val result = apiCall(request, errorHandling, { requireSuccessful(request.execute()) }, { mapper.map(it) })
        // The repository is notified before emission and only on Success; a failure is still
        // emitted.
        if (result is Success) {
            repository.onPasswordRenewed()
        }
        collector.emit(result)
    }

    // Runs the request, maps its body on success, and turns an error into a failure result.
    private suspend inline fun apiCall(
        request: Any,
        errorHandling: ErrorHandling,
        execute: () -> Any?,
        transform: (Any?) -> Any?
    ): ApiResult {
        val outcome = runCatching {
            // A request that implements SuspendableCall is run through call(), and the execute
            // lambda is skipped.
            val body = if (request is SuspendableCall) request.call() else execute()
            Success(transform(body))
        }
        outcome.exceptionOrNull()?.let { error ->
            Timber.e(error, "Error in api request : ${error.message}")
        }
        // On success getOrThrow cannot throw, so the Success built above is returned.
        val error = outcome.exceptionOrNull() ?: return outcome.getOrThrow()
        val handledFailure = runCatching {
            val handled = if (error is HttpException) {
                // An error body that is missing or fails to parse becomes null, but the handler
                // still receives the code and message; for example, a 401 with a malformed body
                // gives HttpError(401, message, null).
                val errorBody = error.response()?.let { response ->
                    runCatching {
                        response.errorBody()?.let { body ->
                            JsonProvider.json.decodeFromString(pj0.w1_2.b, body.string())
                        }
                    }.getOrNull()
                }
                (errorHandling.handler as ErrorHandler).handle(HttpError(error.code(), error.message(), errorBody))
            } else {
                null
            }
            // A handler that returns null or throws, and any non-HTTP error, leads to
            // GenericFailure carrying the original error.
            handled?.let { NetworkFailure(it) }
        }.getOrNull()
        return handledFailure ?: GenericFailure(error)
    }

    private fun successfulBody(response: Response<*>): Any {
        val successful = if (response.isSuccessful) response else null
        // Retrofit counts codes 200 to 299 as successful, so a 204 with no body also throws here
        // and apiCall treats it as an HTTP error with code 204.
        return successful?.body() ?: throw HttpException(response)
    }

    /**
     * The body is never read, so the mapper receives Unit.
     */
    private fun requireSuccessful(response: Response<*>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
