// Left out of the build (build/left-out.txt): the first commit's lines that the built ApiTaskLambda.kt no longer
// holds (487 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ApiTaskLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 9600b95f, 8402697f,
// 38193518, daa3d3de, 8d0ba022, 188f3848, 4aece529, 92dfcdd3, f5716e06, 81a13258 and 3 earlier.
// What was dropped, and the proof: app.coroutines.ApiTaskLambda is an R8-merged class. Kind 0 is a Room flow
// collect, 11 and 12 kotlinx.coroutines' sharing start, 14 Store 4's stream and 15 a session-replay SDK's log
// email: library code that no project file creates. Kinds 1-4, 6-10, 20-24, 26, 28 and else are app kinds that no
// file creates and whose classes exist nowhere. Kind 18 is created by no project file; 13 and 16 only by
// app.callbacks.EventDispatcher kind 4 (dropped) and app.events2.ActionRunner kind 8, which are themselves created
// nowhere. Kind 5 is built (NewsRepository's fetcher); its one line here is the call on the repository's api slot,
// which is another service: the built line calls the news API (newsProvider).
package app.coroutines
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.FileProvider
import api.ApiError
import api.ApiErrorMapper
import api.ApiErrorParser
import api.ResponseMapper
import account.UserAccount
import batch.SyncBatch
import batch.SyncProcessor
import batch.SyncRequest
import cart.CartManager
import catalog.CategoryRemote
import catalog.ProductRemote
import catalogapi.CatalogRemote
import catalogapi.CatalogRequest
import collapse.CollapseController
import collapse.CollapseSpec
import collectors.LambdaCollector
import events.EventSink
import favorites.FavoritesRepository
import flagsimpl.RemoteFeatureToggle
import fr.rallelix.mcdplus.data.restaurant.RestaurantDataMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantSource
import fr.rallelix.mcdplus.domain.product.LabelLanguage
import helpers.awaitLayout
import helpers.runScoped
import helpers.toIngredientItems
import helpers.toNutritionItems
import helpers.toNutritionRows
import infoitems.NameItem
import infoitems.SurnameItem
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.getAndUpdate
import login.OpenLoginUrl
import loyalty.LoyaltyRemote
import messages.ToggleMessage
import offeractions.OfferAction
import offerdetail.OfferDetailViewModel
import offerdetail.OpenOffer
import offerdetail.QuantityReached
import offers.OffersBuilder
import productdetail.LabelComparator
import productdetail.NutritionLabelMapper
import productdetail.ProductDetailContent
import productdetail.ProductDetailViewModel
import profile.EditInfoViewModel
import profile.SaveInfoTask
import profileevents.ShowError
import qrcode.QrCodeRepository
import qrcode.QrCodeRequest
import registration.RegistrationCompleted
import registration.RegistrationForm
import registration.RegistrationViewModel
import resources.resourceString
import rewards.OpenRewardDetail
import rewards.RewardsViewModel
import screen.ScreenState
import screen.ScreenStateEffect
import selectors.StateSelector
import serialization.JsonConfig
import snackbar.showAppSnackbar
import support.ValueHolder
import tracking.EventTracker
import tracking.FlushEvent
import app.selection.ShowMessage
import user.LoyaltyCardUseCase
import user.UserUpdate
import userimpl.AuthStorageImpl
import userimpl.UserGatewayImpl
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream
class ApiTaskLambda private constructor(private val kind: Int) : suspend (Any?) -> Any? {
    constructor(query: androidx.room.p_2, continuation: Continuation<*>?, source: KeyedSource, key: String) : this(0) {
        first = query
        second = source
        third = key
    }
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?, continuation: Continuation<*>?) : this(11) {
        first = upstream
        second = shared
        third = initialValue
    }
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        continuation: Continuation<*>?
    ) : this(12) {
        first = started
        second = upstream
        third = shared
        argument = initialValue
    }
    constructor(
        logDirectory: String,
        debugHelper: com.bumptech.glide.e_2,
        context: Context,
        host: ff.d_2,
        continuation: Continuation<*>?
    ) : this(15) {
        third = logDirectory
        argument = debugHelper
        first = context
        second = host
    }
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> collectKeyed(value as FlowCollector<Any?>)
        1 -> processBatch()
        2 -> collapseView()
        3 -> flushEvents()
        4 -> observeScreenState()
        6 -> saveUserInfo()
        7 -> loadProductDetail()
        8 -> buildOffersFlow(value as FlowCollector<Any?>)
        9 -> emitLoyaltyCard(value as FlowCollector<Any?>)
        10 -> fetchCatalogEntry(value as String)
        11 -> handleSharingCommand(value as SharingCommand)
        12 -> launchSharing()
        13 -> showActionSnackbar()
        14 -> streamStore(value as FlowCollector<Any?>)
        15 -> sendDebugLogsEmail()
        16 -> completeRegistration()
        18 -> fetchRestaurantResult()
        20 -> checkOfferAvailability()
        21 -> fetchOrder(value as String)
        22 -> streamOrder(value as FlowCollector<Any?>)
        23 -> showToggleMessage()
        24 -> fetchLoyaltyDetails(value as String)
        26 -> updateFavorites()
        28 -> fetchCategory(value as ProductCategoryStore.ProductCategoryStoreKey)
        else -> openReward()
    }
    private suspend inline fun safeApiCall(mapper: ResponseMapper, call: () -> Any?): Result2<Any?> {
        val errorParser = ApiErrorParser()
        attempt.exceptionOrNull()?.let { error ->
            jn0.d_2.a.e(error, "Error in api request : " + error.message)
        }
        return attempt.getOrElse { error ->
            runCatching {
                (error as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body -> JsonConfig.json.a(body.string(), pj0.w1_2.b) }
                        }.getOrNull()
                    }
                    (errorParser.value as ApiErrorMapper).toThrowable(
                        ApiError(httpException.code(), httpException.message(), errorBody)
                    )
                }?.let { NetworkFailure<Any?>(it) }
            }.getOrNull() ?: GenericFailure<Any?>(error)
        }
    }
    private suspend fun collectKeyed(collector: FlowCollector<Any?>): Any {
        (first as androidx.room.p_2).collect(KeyedCollector(collector, second as KeyedSource, third as String))
        return Unit
    }
    private suspend fun processBatch(): Any {
        val items = (first as SyncBatch).items
        val processor = second as SyncProcessor
        val request = third as SyncRequest
        // Returns a Result, so a processing failure is not thrown to the caller.
        return runCatching { processor.process(request.payload, items) }
    }
    private suspend fun collapseView(): Any {
        val view = argument as View
        val layoutParams = view.layoutParams
        layoutParams.height = (first as CollapseSpec).height
        // Assigning layoutParams back makes the view lay out again. Changing height on the same
        // object alone does not.
        view.layoutParams = layoutParams
        (second as CollapseController).toggle(third as View, false)
        // Suspends until the new height has been laid out, so the caller resumes after the
        // collapse.
        awaitLayout(view)
        return Unit
    }
    private suspend fun flushEvents(): Any {
        val holder = third as ValueHolder
        val result = runCatching {
            val sink: EventSink = holder.value as EventTracker
            sink.send(FlushEvent)
            Unit
        }
        result.exceptionOrNull()?.let { error ->
            yield()
            (holder.value as EventTracker).reportFailure(error)
        }
        // Returns the Result itself, so a send failure never propagates to the caller.
    }
    private suspend fun observeScreenState(): Any {
        val screenState = argument as ScreenState
        // distinctUntilChanged runs the effect only when the selected value changes. snapshotFlow
        // never completes, so this suspends until cancelled.
        snapshotFlow(StateSelector(screenState, 8)).distinctUntilChanged().collect(
            LambdaCollector(
                ScreenStateEffect(first as Context, second as MutableState<*>, third as MutableState<*>, 0),
                10
            )
        )
        return Unit
    }
    private suspend fun loadFavoriteNews(restaurantId: String): Any? {
            repository.api.getNews(restaurant, NewsSection.FAVORITE_RESTAURANT.value)
    }
    private suspend fun saveUserInfo(): Any {
        val viewModel = third as EditInfoViewModel
        val attempt = runCatching {
            val isSaving = viewModel.isSaving
            val input = viewModel.input
            // getAndUpdate returns the old flag, so a second call made while a save is running
            // returns at once instead of saving twice.
            if (isSaving.getAndUpdate { true }) {
                // This returns from saveUserInfo itself, because runCatching is inline, so the
                // error handling below is skipped.
                return Unit
            }
            val update = when (viewModel.item) {
                is NameItem -> UserUpdate(null, null, null, (input.value ?: "").trim(), null, null, null, null, null, 4063)
                is SurnameItem -> UserUpdate(null, null, null, null, (input.value ?: "").trim(), null, null, null, null, 4031)
                else -> return Unit
            }
            runScoped(SaveInfoTask(viewModel, update, null, 0))
        }
        val error = attempt.exceptionOrNull() ?: return Unit
        viewModel.events.send(ShowError(error.message ?: ""))
        viewModel.isSaving.update { false }
        return Unit
    }
    private suspend fun loadProductDetail(): Any {
        val viewModel = third as ProductDetailViewModel
        val attempt = runCatching {
            val detail = (viewModel.productSource as ProductRemote).getProductDetail(null, null, viewModel.productId) as ProductDetail
            // sortedWith is stable, so after two passes LabelComparator(2) sets the final order
            // and LabelComparator(1) only breaks its ties.
            val sorted = detail.copy(
                allergens = detail.allergens.sortedWith(LabelComparator(0)),
                ingredients = detail.ingredients.sortedWith(LabelComparator(1)).sortedWith(LabelComparator(2))
            )
            val ingredients = toIngredientItems(sorted.ingredients).map { ingredient ->
                ingredient.withLabel(viewModel.ingredientFormatter.format(ingredient))
            }
            val allergensFr = viewModel.buildAllergenLabels(sorted.allergens, LabelLanguage.FR)
            val allergensEn = viewModel.buildAllergenLabels(sorted.allergens, LabelLanguage.EN)
            // distinctBy keeps the first entry of each type before nulls are dropped, so a type
            // whose first entry has a null value vanishes even if a later entry has one. The
            // nutrition rows below use the full, unfiltered list.
            val nutrition = sorted.nutritionalValues.distinctBy { it.type }.filter { it.value != null }
            val content = ProductDetailContent(
                sorted.pictureUrl,
                sorted.title,
                sorted.description,
                ingredients,
                allergensFr,
                allergensEn,
                toNutritionItems(nutrition),
                toNutritionRows(sorted.nutritionalValues, NutritionLabelMapper(viewModel, 0)),
                toNutritionRows(sorted.nutritionalValues, NutritionLabelMapper(viewModel, 1)),
                sorted.nutriscore
            )
            viewModel.uiState.update { content }
            viewModel.onContentLoaded()
        }
        // Any failure while loading or building the content shows the same generic message.
        if (attempt.exceptionOrNull() != null) {
            viewModel.events.send(ShowMessage(resourceString(R.string.impossible_display_product)))
        }
        return Unit
    }
    private suspend fun buildOffersFlow(collector: FlowCollector<Any?>): Any {
        val builder = third as OffersBuilder
        // The empty list goes out first so collectors get a value before the user and the offers
        // load. With no user, it is the only emission.
        collector.emit(emptyList<Any?>())
        try {
            val user = builder.currentUserProvider.getCurrentUser() as? UserAccount ?: return Unit
            val offers = builder.offerRepository.getOffers(user) as Result2<*>
            // A failed Result2 emits null here, not an empty list.
            collector.emit(offers.getOrNull())
        } catch (e: Exception) {
            // Any exception emits a second empty list and is only logged.
            collector.emit(emptyList<Any?>())
            jn0.d_2.a.e(e, "build offers flow : $e")
        }
        return Unit
    }
    private suspend fun emitLoyaltyCard(collector: FlowCollector<Any?>): Any {
        val useCase = third as LoyaltyCardUseCase
        val user = useCase.userSource.getUser() as UserAccount
        val cardNumber = user.cardNumber
        val result = if (cardNumber != null) {
            (useCase.gateway as UserGatewayImpl).getLoyaltyCard(cardNumber) as Result2<*>?
        } else {
            null
        }
        // A missing card number and a null gateway result both end as this GenericFailure.
        val missing: Result2<Any?> = GenericFailure(Exception())
        collector.emit(result ?: missing)
        return Unit
    }
    private suspend fun fetchCatalogEntry(id: String): Any? {
        val remote = third as CatalogRemote
        return when (val result = safeApiCall(DtoMapper(2)) { remote.api.getById(id) }) {
            is Success -> result.value
            is Failure -> dm0.e_2(result.cause())
        }
    }
    private suspend fun handleSharingCommand(command: SharingCommand): Any {
        val shared = second as MutableSharedFlow<Any?>
        when (command) {
            // Collects upstream into the shared flow until collectLatest cancels this call when
            // the next command arrives. That cancellation is why STOP needs no work of its own.
            SharingCommand.START -> (first as Flow<*>).collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initialValue = third
                // An identity check: the replay cache is cleared only when third is that exact
                // object. Any other value is replayed as the new initial value.
                if (initialValue === dj0.i1_2.a) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
        return Unit
    }
    private suspend fun launchSharing(): Any {
        val started = first as SharingStarted
        val upstream = second as Flow<Any?>
        val shared = third as MutableSharedFlow<Any?>
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                // Lazily waits for the first subscriber, then collects for good and never stops.
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                ApiTaskLambda(upstream, shared, argument, null).invoke(command)
            }
        }
        return Unit
    }
    private suspend fun showActionSnackbar(): Any {
        val result = showAppSnackbar(argument as SnackbarHostState, third as String, false, first as String)
        // The callback runs only when the action was tapped, not on dismissal.
        if (result == SnackbarResult.ActionPerformed) {
            (second as Function0<*>).invoke()
        }
        return Unit
    }
    private suspend fun streamStore(collector: FlowCollector<Any?>): Any {
        val store = third as u9.c_2
        val request = second as dm0.j_2
        val key = request.a
        var cached: Any? = null
        // The cached value is read only when that bit of request.b is clear.
        if ((request.b and bw.j_2.b(1)) == 0) {
            cached = (store.b as a00.i_2?)?.n(key)
        }
        if (cached != null) {
            // A cached value is emitted before the fetch flow, so collectors see it first.
            collector.emit(dm0.k_2(cached, dm0.r_2.a))
        }
        // refresh is true only when a cached value exists and request.c is false.
        val refresh = !request.c && cached != null
        val fetchFlow = dj0.l(androidx.compose.foundation.g_2(store.c as p2.m_2, request.a, refresh, null, 5))
        val startedFlow = dj0.b0_2(fetchFlow, a30.e_2(7, null, null, refresh))
        collector.emitAll(dj0.l(a3.w2_2(startedFlow, null, cached, store, request)))
        return Unit
    }
    private suspend fun sendDebugLogsEmail(): Any {
        lh.d_2.c?.b()
        val separator = File.separator
        // For example, third = "/data/files" gives the archive "/data/files/cs/cs_debug_logs.zip".
        val root = StringBuilder().append(third as String).append(separator).append("cs").toString()
        val folders = listOf(File(root, "debug-logs"), File(root, "telemetry"))
        val archive = File(root + separator + "cs_debug_logs.zip")
        // The archive is fully written and closed before it is attached. use closes the streams
        // even if zipping fails.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(archive))).use { stream ->
            for (folder in folders) {
                com.bumptech.glide.e_2.b(folder, folder.name, stream)
            }
        }
        val debugHelper = argument as com.bumptech.glide.e_2
        val context = first as Context
        val emailIntent = Intent(Intent.ACTION_SEND)
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        // A mailto SENDTO selector limits the app chooser for the SEND intent to email apps.
        emailIntent.selector = selectorIntent
        // projectId may be null, and string concatenation then puts "null" in the subject.
        val projectId = yg.a_2.e?.b?.b()?.r
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("mobile-devices@support.example"))
        val appInfo = debugHelper.d as ph.a_2
        val application = appInfo.a
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Debug Information for " + appInfo.b() + ": " + appInfo.a() + " - pid " + projectId
        )
        // The "|" markers let trimMargin strip the indentation from each line of the body.
        val text = StringBuilder("Thank you to share logs with the Solraren support team, this will help us to investigate your issue.\n                    |\n                    |Details:\n                    |App name: ")
            .append(appInfo.b()).append("\n                    |App id: ").append(appInfo.a())
            .append("\n                    |Cs project ID: ").append(projectId)
            .append("\n                    |App version name: ").append(appInfo.c())
            .append("\n                    |App version code: ").append(appInfo.d())
            .append("\n                    |App min sdk: ")
            .append(appInfo.f(application)?.applicationInfo?.minSdkVersion ?: 0)
            .append("\n                    |App compile sdk: ").append(appInfo.e())
            .append("\n                    |App target sdk: ")
            .append(appInfo.f(application)?.applicationInfo?.targetSdkVersion ?: 0)
            .append("\n                    |App Kotlin version: ")
        val kotlinVersion = try {
            KotlinVersion.CURRENT.toString()
        } catch (e: Exception) {
            "Kotlin not present"
        }
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            text.append(kotlinVersion)
                .append("\n                    |Sdk version name: 4.43.8\n                    |Sdk version code: 1044308\n                ")
                .trimMargin()
        )
        // Lets the receiving app read the content URI of the attachment.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        emailIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, context.packageName + ".solraren.logProvider", archive)
        )
        // The intent is handed off on the main dispatcher.
        withContext(Dispatchers.Main, aa.a0_2(second as ff.d_2, emailIntent, null, 16))
        return Unit
    }
    private suspend fun completeRegistration(): Any {
        val infos = second as RegistrationInfos
        val viewModel = first as RegistrationViewModel
        val isLoading = viewModel.isLoading
        try {
            try {
                val registered = viewModel.submitRegistration(infos) as RegistrationInfos
                val events = viewModel.events
                val ref = registered.ref
                val phoneNumberVerified = registered.isPhoneNumberVerified
                // The event carries the submitted infos with only ref and the phone flag taken
                // from the response.
                events.send(RegistrationCompleted(infos.copy(ref = ref, isPhoneNumberVerified = phoneNumberVerified)))
                // registrationRef is left unchanged when the response has no ref.
                registered.ref?.let { viewModel.registrationRef = it }
            } catch (e: Exception) {
                viewModel.handleRegistrationError(e, (third as RegistrationForm).source)
            }
        } finally {
            // Runs on success, on error and on cancellation, so the loading flag is always
            // cleared.
            isLoading.update { false }
        }
        return Unit
    }
    private suspend fun fetchRestaurant(restaurantId: String): Any {
        val source = third as RestaurantSource
        val request = RestaurantRequest(1, source, restaurantId)
        return when (val result = safeApiCall(DtoMapper(8)) { bodyOf(request.execute()) }) {
            is Success -> dm0.d_2(result)
            is Failure -> dm0.e_2(result.cause())
        }
    }
    private suspend fun fetchRestaurantResult(): Any {
        val request = RestaurantRequest(3, second as RestaurantService, third as String)
        // Returns the Result2 itself, unlike the other fetch handlers, which unwrap it.
        return safeApiCall(DtoMapper(11)) { bodyOf(request.execute()) }
    }
    private suspend fun fetchQrCode(id: String): Any? {
        val repository = third as QrCodeRepository
        val request = QrCodeRequest(repository, id, 5)
        var result = safeApiCall(RestaurantDataMapper(id, 4)) { bodyOf(request.execute()) }
        result = when (result) {
            is Success -> Success<Any?>(dm0.d_2(result.value as QrCodeImage))
        }
        return when (result) {
            is Failure -> dm0.e_2(result.cause())
        }
    }
    private suspend fun checkOfferAvailability(): Any {
        val offer = third as ProductOffer
        val viewModel = second as OfferDetailViewModel
        // When the quantity is reached, the restaurant is never loaded and only QuantityReached is
        // sent.
        if ((viewModel.cartManager as CartManager).basket.isQuantityReached(offer)) {
            viewModel.sendEvent(QuantityReached)
            return Unit
        }
        val typeFilter = viewModel.typeFilter
        val restaurant = viewModel.loadRestaurant() as Restaurant
        viewModel.sendEvent(OpenOffer(typeFilter, restaurant, offer, OfferAction(6, viewModel, offer)))
        return Unit
    }
    private suspend fun fetchOrder(orderId: String): Any? {
        val repository = third as OrderRepository
        val result = safeApiCall(RestaurantDataMapper(repository, 5)) {
            repository.api.getOrder(orderId, OrderRepository.QUERY_OPTIONS)
        }
        return when (result) {
            is Success -> result.value
            is Failure -> dm0.e_2(result.cause())
        }
    }
    private suspend fun streamOrder(collector: FlowCollector<Any?>): Any {
        val orderId = third as String
        val repository = second as OrderRepository
        val enabled = (repository.featureToggle as RemoteFeatureToggle).isEnabled() as Boolean
        // With the toggle off, orders come from the store's flow. With it on, one fetched order is
        // emitted and the flow completes.
        if (!enabled) {
            val cachedOrder = repository.store.J(dm0.c_2.a(orderId, false))
            cachedOrder.collect(LambdaCollector(LambdaCollector(25, collector, repository), 24))
            return Unit
        }
        collector.emit(repository.fetchOrder(orderId))
        return Unit
    }
    private suspend fun showToggleMessage(): Any {
        val enabled = (argument as ToggleMessage).enabled
        val message = if (enabled) third as String else first as String
        showAppSnackbar(second as SnackbarHostState, message)
        return Unit
    }
    private suspend fun fetchLoyaltyDetails(id: String): Any? {
        val remote = third as LoyaltyRemote
        return when (val result = safeApiCall(DtoMapper(20)) { remote.api.getDetails(id) }) {
            is Failure -> dm0.e_2(result.cause())
        }
    }
    private suspend fun resendReceiptEmail(): Any {
        jn0.d_2.a.a("resend receipt email : " + sendState.value as Boolean?)
    }
    private suspend fun updateFavorites(): Any? {
        val repository = second as FavoritesRepository
        val id = third as String
        return safeApiCall(DtoMapper(21)) { repository.api.updateFavorites(id, emptyList<Any?>()) }.toData()
    }
    private suspend fun startLoginProcess(): Any {
        val authConfig = viewModel.authConfig
        val sessionInitializer = viewModel.sessionInitializer
        jn0.d_2.a.h("Start login process")
        (sessionInitializer.authStorage as AuthStorageImpl).state.set(state)
        jn0.d_2.a.h("Generate code verifier for auth")
        (sessionInitializer.authStorage as AuthStorageImpl).codeVerifier.save(codeVerifier)
        val baseUrl = authConfig.getBaseUrl() as String
        val codeChallenge = authConfig.challengeProvider.getCodeChallenge() as String
        viewModel.navigate(OpenLoginUrl(LoginUrlBuilder.build(baseUrl, codeChallenge)))
        jn0.d_2.a.h("Login URL ready")
    }
    private suspend fun fetchCategory(key: ProductCategoryStore.ProductCategoryStoreKey): Any? {
        val remote = third as CategoryRemote
        val request = CatalogRequest(3, remote, key)
        return when (val result = safeApiCall(DtoMapper(22)) { bodyOf(request.execute()) }) {
            is Failure -> dm0.e_2(result.cause())
        }
    }
    private suspend fun openReward(): Any {
        (argument as RewardsViewModel).navigate(
            OpenRewardDetail("loyalty", third as String, first as RewardSimple, second as String, null, null, null)
        )
        return Unit
    }
}
