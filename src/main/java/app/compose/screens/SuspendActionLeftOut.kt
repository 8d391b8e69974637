// Left out of the build (build/left-out.txt): the first commit's lines that the built SuspendAction.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: SuspendAction is an R8-merged class; only its
// password-expiry check (the default kind) is built, as the home runs it. Its kinds 0 to 26 (a Compose recomposer,
// catalog, account, web view, text field, gesture and API calls ...) name classes and R8 names that exist nowhere
// (account.AccountUseCase, a3.z2_2, dj0.l, em0.b_2 ...) and are created by no built file; the check's lines that
// named R8 pieces (dj0.l, em0.b_2 kind 4, androidx.room.p_2 kind 19, the compiled DataStore delegate) were edited.
// Earlier edits (lines edited while the file waited to come in): c2a7e6f9, 5578f79b, 35f3ef98, 3dfaced0.
package app.compose.screens
import account.AccountUseCase
import account.Profile
import account.RemoteAccountService
import android.graphics.Point
import api.ApiError
import api.ApiErrorHandler
import api.ApiErrorMapper
import api.CachedApiCall
import api.UnitMapper
import balance.BalanceRepository
import catalog.CatalogFetchBlock
import catalog.CatalogLoading
import catalog.CatalogResultCollector
import catalog.CatalogUseCase
import catalog.RemoteCatalogDataSource
import checkout.CheckOrderResult
import checkout.CheckoutRefreshBlock
import checkout.CheckoutTracker
import checkout.CheckoutUiState
import app.cart3.CheckoutViewModel
import customer.CustomerRefreshBlock
import app.customer.CustomerRepository
import customer.FetchCustomerBlock
import dates.DateZones
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.ui.cart.CheckOrderFailedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loyalty.LoyaltyDestination
import loyalty.LoyaltyNavigator
import app.loyalty.MembershipRepository
import mappers.BalanceMapper
import mappers.DtoMapper
import network.ApiJson
import requests.ApiRequest
import requests.DateRangeRequest
import requests.DateRangeService
import requests.ListService
import requests.QueryService
import requests.RemoteService
import requests.RequestService
import requests.ServiceRequest
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import result.MappedApiFailure
import result.UnknownApiFailure
import retrofit2.HttpException
import retrofit2.Response
import tracking.Tracker
import webview.WebViewInfoBlock
import webview.WebViewInfoCatchBlock
import webview.WebViewInfoSource
import webview.WebViewViewModel
import java.lang.ref.WeakReference
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
private class SuspendAction(
) : suspend (Any?) -> Any? {
    private inline fun toApiResult(errorHandler: ApiErrorHandler, block: () -> Any?): ApiResult {
      result.exceptionOrNull()?.let { jn0.d_2.a.e(it, "Error in api request : " + it.message) }
    }
    private suspend fun sendWebViewError(): Any {
      runCatching {
        jn0.d_2.a.e(error, "WEBVIEW ERROR : " + error.message + " - WEBVIEW INFO = " + info + " - URL = " + url)
      }.exceptionOrNull()?.let {
        jn0.d_2.a.m(it, "sendErrorWithWebViewInformation : " + it.message)
      }
    }
    private suspend fun checkPasswordExpiration(receiver: Any?): Any {
      if (popInDay == null) {
        jn0.d_2.a.a("Not found")
      }
      savedFlow.exceptionOrNull()?.let { jn0.d_2.a.d(it) }
      jn0.d_2.a.a("found : " + popInDay + " - saved : " + savedDay)
    }
  }

// The kinds 0 to 26, and the check's lines edited when it came in.
class SuspendAction(
) : suspend (Any?) -> Any? {
    // Returns the body of a successful response, otherwise fails with an HttpException.
    private fun bodyOrThrow(response: Response<*>): Any =
      response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)

    // Runs an API call and turns its failure into a mapped or unknown ApiResult failure.
    private inline fun toApiResult(errorHandler: ApiErrorHandler, block: () -> Any?): ApiResult {
      val result = runCatching { ApiSuccess(block()) }
      result.exceptionOrNull()?.let { Timber.e(it, "Error in api request : " + it.message) }
      val error = result.exceptionOrNull() ?: return result.getOrThrow()
      // Mapping runs inside its own runCatching. A throwing mapper or unreadable error data falls
      // back to UnknownApiFailure instead of escaping.
      val mapped = runCatching {
        if (error is HttpException) {
          val errorBody = error.response()?.let { response ->
            runCatching {
              // An error body that cannot be parsed becomes null, and the HTTP code and message
              // are still mapped.
              response.errorBody()?.let { ApiJson.json.a(it.string(), pj0.w1_2.b) }
            }.getOrNull()
          }
          (errorHandler.mapper as ApiErrorMapper)
            .map(ApiError(error.code(), error.message(), errorBody))
            ?.let { MappedApiFailure(it) }
        } else {
          null
        }
      }.getOrNull()
      // Non-HTTP errors, and mapper results of null, both become UnknownApiFailure carrying the
      // original exception.
      return mapped ?: UnknownApiFailure(error)
    }

    private suspend fun runRecomposer(receiver: Any?): Any {
      val callingJob = (receiver as CoroutineScope).coroutineContext.job
      val recomposer = arg3 as a3.z2_2
      // Under the lock, a recorded close cause is rethrown first. A state at or below
      // ShuttingDown, or a job already recorded, means at most one caller runs this recomposer.
      synchronized(recomposer.c) {
        val closeCause = recomposer.e
        if (closeCause != null) {
          throw closeCause
        }
        if ((recomposer.u.value as a3.t2) <= a3.t2.ShuttingDown) {
          throw IllegalStateException("Recomposer shut down")
        }
        if (recomposer.d != null) {
          throw IllegalStateException("Recomposer already running")
        }
        recomposer.d = callingJob
        recomposer.y()
      }
      // The apply observer is added to the shared list under its lock before any composition runs.
      // The handle from m9.n_2 is released in the finally block, even on cancellation.
      val applyObserver = a2.i_2(recomposer, 3)
      n3.l.e(n3.l.a)
      synchronized(n3.l.c) {
        n3.l.h = n3.l.h + applyObserver
      }
      val observerHandle = m9.n_2(applyObserver, 1)
      val info = recomposer.y
      val running = a3.z2_2.z
      var value: d3.d_2
      var updated: g3.b_2
      // Adds this recomposer's info to the set of running recomposers.
      do {
        value = running.value as d3.d_2
        updated = value as g3.b_2
        val none = h3.b_2.a
        val links = updated.d
        if (!links.containsKey(info)) {
          if (updated.isEmpty()) {
            // In an empty set, info becomes both first and last, with no neighbours on either
            // side.
            updated = g3.b_2(info, info, links.g(info, g3.a_2(none, none)))
          } else {
            // In a non-empty set, info is appended after the current last entry, and that entry's
            // forward link is rewritten to point at info.
            val last = updated.c
            val lastLink = links[last]!! as g3.a_2
            updated = g3.b_2(
              updated.b,
              info,
              links.g(last, g3.a_2(lastLink.a, info)).g(info, g3.a_2(last, none)),
            )
          }
        }
      } while (value !== updated && !running.compareAndSet(value, updated))
      try {
        // The compositions are copied under the lock, then each one is processed outside it.
        val compositions = synchronized(recomposer.c) { recomposer.D() }
        for (i in 0 until compositions.size) {
          (compositions[i] as a3.h0_2).u()
        }
        coroutineScope(a3.v2_2(arg4 as a3.y2_2, arg5 as a3.m1_2, null, 0))
      } finally {
        observerHandle.h()
        synchronized(recomposer.c) {
          // The job is cleared only if it is still the one stored at the start, so a later
          // runner's job is never removed.
          if (recomposer.d === callingJob) {
            recomposer.d = null
          }
          recomposer.y()
        }
        a3.j_2.b(recomposer.y)
      }
      return Unit
    }

    private suspend fun runTracking(): Any {
      val handler = arg5 as u9.t_2
      val result = runCatching {
        val client = arg4 as sg.j_2
        val id = UUID.randomUUID().toString()
        client.b(af.g_2(handler, id, client, null))
        Unit
      }
      val error = result.exceptionOrNull()
      // Failures are passed to the handler and not rethrown. The Result itself is returned, not
      // Unit.
      if (error != null) {
        aj0.h0_2.z()
        (handler.b as te.j0).d(error)
      }
      return result
    }

    private suspend fun captureScroll(): Any {
      val scroller = arg4 as af.b0_2
      val result = runCatching {
        val target = arg5 as te.t_2
        scroller.c.a.set(false)
        val view = target.a()
        // The starting position is stored with a WeakReference, so the view is not kept alive by
        // the scroller.
        scroller.g = com.google.crypto.tink.internal.k0_2(
          WeakReference(view),
          Point(view.scrollX, view.scrollY),
          false,
          2,
        )
        scroller.f = scroller.d.a(target) as af.k_2
        val targetView = target.a()
        // Horizontal targets use only scrollX; the two vertical kinds use only scrollY.
        val point = when (target) {
          is te.q_2 -> Point(targetView.scrollX, 0)
          is te.r_2, is te.s -> Point(0, targetView.scrollY)
          else -> throw NoWhenBranchMatchedException()
        }
        // A negative coordinate is logged and no scroll is attempted.
        if (point.x < 0 || point.y < 0) {
          lh.d_2(null).a("Unable to determine target scroll coordinates")
        } else {
          af.b0_2.b(scroller, point, target)
          Unit
        }
      }
      val error = result.exceptionOrNull()
      if (error != null) {
        aj0.h0_2.z()
        scroller.a.d(error)
      }
      return result
    }

    private suspend fun loadAvailableCatalog(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val dataSource = (arg3 as CatalogUseCase).dataSource as RemoteCatalogDataSource
      val entries = coroutineScope(
        CatalogFetchBlock(dataSource, arg4 as String, true, arg5 as String, null, null, null),
      ) as Iterable<*>
      val available = ArrayList<Any?>()
      for (item in entries) {
        val entry = item as CatalogEntry
        // Products are kept only when available. Categories and sub-catalogs are always kept, and
        // other entry types are dropped. An empty list is still emitted.
        if (entry is CatalogProduct && entry.isAvailable || entry is CatalogCategory || entry is SubCatalog) {
          available.add(item)
        }
      }
      collector.emit(available)
      return Unit
    }

    private suspend fun loadCatalog(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val useCase = arg3 as CatalogUseCase
      val query = arg4 as String
      val storeId = arg5 as String
      // The flow runs case 3 lazily, so nothing is fetched until collect below.
      val catalog = flow<Any?> { SuspendAction(3, null, null, useCase, query, storeId).invoke(this) }
      // CatalogLoading is emitted before any catalog result, so collectors always see the loading
      // state first.
      collector.emit(CatalogLoading)
      catalog.collect(CatalogResultCollector(CatalogResultCollector(collector, 3), 4))
      return Unit
    }

    private suspend fun fetchAccount(receiver: Any?): Any {
      val useCase = arg4 as AccountUseCase
      val collector = receiver as FlowCollector<Any?>
      val profile = useCase.profileRepository.getProfile() as Profile
      val accountId = profile.accountId
      val result = if (accountId != null) {
        (useCase.accountService as RemoteAccountService).fetchAccount(accountId, arg5 as String) as ApiResult?
      } else {
        null
      }
      // A missing account id, or a null result from the service, both emit UnknownApiFailure.
      collector.emit(result ?: UnknownApiFailure(Exception()))
      return Unit
    }

    private suspend fun collectWithSession(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      (arg1 as Flow<Any?>).collect(em0.i_2(collector, arg3, arg4 as u9.c_2, arg5 as dm0.j_2, 0))
      return Unit
    }

    private suspend fun fetchDateRange(receiver: Any?): Any {
      val service = arg4 as DateRangeService
      val collector = receiver as FlowCollector<Any?>
      val now = ZonedDateTime.now(DateZones.zone)
      val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
      val from = now.format(formatter)
      // Upper bound is midnight on the 1st of the month five months ahead, in DateZones.zone. On
      // the 17th of month M it is the 1st of month M+5.
      val to = now.plusMonths(5L).withDayOfMonth(1).withHour(0).withMinute(0)
        .withSecond(0).withNano(0).format(formatter)
      val request = DateRangeRequest(service, arg5 as String, Pair(from, to), 0)
      val mapper = DtoMapper(6)
      val errorHandler = ApiErrorHandler()
      collector.emit(toApiResult(errorHandler) {
        // Calls that implement CachedApiCall go through fetch(); all others go through execute().
        val response = if ((request as Any) is CachedApiCall) (request as CachedApiCall).fetch() else request.execute()
        mapper.map(bodyOrThrow(response as Response<*>))
      })
      return Unit
    }

    private suspend fun callApiWithErrorMapping(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val request = ApiRequest(2, arg4 as RequestService, arg5 as String)
      val mapper = DtoMapper(7)
      val errorHandler = ApiErrorHandler()
      collector.emit(toApiResult(errorHandler) {
        val response = if ((request as Any) is CachedApiCall) (request as CachedApiCall).fetch() else request.execute()
        mapper.map(bodyOrThrow(response as Response<*>))
      })
      return Unit
    }

    private suspend fun proceedImageChain(): Any? {
      val request = arg1 as va.i_2
      val interceptors = (arg2 as fa.t_2).d.a
      return c0.m1_2(
        request,
        interceptors,
        0,
        request,
        arg3 as wa.i_2,
        arg4 as fa.f_2,
        (arg5 as fa.k_2?) != null,
      ).r()
    }

    private suspend fun callApiForResult(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val service = arg4 as RemoteService
      val id = arg5 as String
      val mapper = DtoMapper(14)
      val errorHandler = ApiErrorHandler()
      collector.emit(toApiResult(errorHandler) {
        mapper.map(bodyOrThrow(service.api.fetch(id) as Response<*>))
      })
      return Unit
    }

    private suspend fun callApiForUnit(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val request = ServiceRequest(arg4 as RemoteService, arg5 as String, 7)
      val mapper = UnitMapper()
      val errorHandler = ApiErrorHandler()
      collector.emit(toApiResult(errorHandler) {
        val response = (if ((request as Any) is CachedApiCall) (request as CachedApiCall).fetch() else request.execute()) as Response<*>
        // Only the status is checked and the body is never read, so a successful empty response
        // still counts as success.
        if (!response.isSuccessful) {
          throw HttpException(response)
        }
        mapper.map(Unit)
        Unit
      })
      return Unit
    }

    private suspend fun collectTextFieldState(): Any {
      val fieldState = arg1 as g2.v0_2
      try {
        val values = a3.n_2.s(a2.i0_2(arg2 as a3.r1_2, 7))
        values.collect(em0.i_2(fieldState, arg3 as e5.a0_2, arg4 as r2.u0_2, arg5 as e5.m_2, 1))
      } finally {
        g2.r0_2.o(fieldState)
      }
      return Unit
    }

    private suspend fun bringCursorIntoView(): Any {
      val requester = arg1 as d2.c_2
      val value = arg2 as e5.z_2
      val state = (arg3 as g2.v0_2).a
      val layout = (arg4 as g2.t1_2).a
      val mapping = arg5 as e5.s
      val offset = mapping.s(z4.p0.e(value.b))
      // An offset inside the text uses that character's rect. An offset at the end uses the
      // previous character, so for "ab" with offset 2 the rect of index 1 is used. With offset 0
      // and empty text there is nothing to measure, so a fallback rect is built from the low 32
      // bits of the packed size.
      val rect = if (offset < layout.a.a.b.length) {
        layout.b(offset)
      } else if (offset != 0) {
        layout.b(offset - 1)
      } else {
        val size = g2.i1_2.b(state.b, state.g, state.h)
        v3.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
      }
      requester.a(rect)
      return Unit
    }

    private suspend fun fetchRemoteConfig(): Any {
      val fetcher = arg1 as a5.l
      val cache = fetcher.b as hh.a_2
      val url = arg2 as String
      val packageName = arg4 as String
      // If-None-Match is sent only once an ETag is stored, so the first fetch is always
      // unconditional.
      val headers = buildMap<String, String> {
        if (cache.e.length > 0) {
          put("If-None-Match", cache.e)
        }
      }
      val response = (fetcher.c as kh.a_2).b(url, headers)
      val logger = fetcher.f as lh.d_2
      val config: String?
      when (response.c) {
        200 -> {
          config = response.d
          if (config != null) {
            // A 200 response without an ETag stores an empty string, so the next request goes out
            // without If-None-Match.
            val etag = (response.b["ETag"] as List<*>?)?.firstOrNull() as String?
            cache.e = etag ?: ""
            logger.a("Got remote config: " + config)
          }
        }
        // 304 means the cached config is still current. Only the update timestamp, in
        // milliseconds, is refreshed.
        304 -> {
          cache.a.g(mh.d_2.RAW_CONFIGURATION_UPDATED_AT, System.currentTimeMillis())
          config = null
        }
        404 -> {
          logger.c("Got HTTP_NOT_FOUND for endpoint " + url)
          logger.f(
            "Config for package name '" + packageName +
              "' could not be retrieved. A Solraren project mightnot have been created for you yet. Send your package name to your Solraren contact.",
          )
          config = null
        }
        else -> {
          logger.g("Failed to get the Solraren configuration from server: " + response.c + " HTTP code.")
          config = null
        }
      }
      // The config is persisted and the main-thread block runs only for a 200 response with a
      // non-null body.
      if (config != null) {
        cache.e(config)
        withContext(Dispatchers.Main, a70.c_2(arg5 as af.d_2, null, 26))
      }
      return Unit
    }

    private suspend fun fetchMembership(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val repository = arg3 as MembershipRepository
      val result = repository.getMemberships(arg4 as String, arg5 as String, false) as ApiResult
      // A failed call and an empty list both emit null.
      val memberships = result.getOrNull() as List<*>?
      collector.emit(memberships?.firstOrNull() as Membership?)
      return Unit
    }

    private suspend fun sendWebViewError(): Any {
      val viewModel = arg3 as WebViewViewModel
      val error = arg4 as Throwable
      val url = arg5 as String
      // A failure while gathering web view info is logged on its own and never rethrown.
      runCatching {
        val source = viewModel.webViewInfo.repository.source as WebViewInfoSource
        val infoFlow = dj0.b0_2(dj0.l(WebViewInfoBlock(source, null, 1)), WebViewInfoCatchBlock(3, 5, null))
        val info = infoFlow.flowOn(source.dispatchers.io()).first() as String
        Timber.e(error, "WEBVIEW ERROR : " + error.message + " - WEBVIEW INFO = " + info + " - URL = " + url)
      }.exceptionOrNull()?.let {
        Timber.w(it, "sendErrorWithWebViewInformation : " + it.message)
      }
      return Unit
    }

    private suspend fun callApiWithList(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val request = ApiRequest(4, arg4 as ListService, arg5 as List<*>)
      val mapper = DtoMapper(24)
      val errorHandler = ApiErrorHandler()
      collector.emit(toApiResult(errorHandler) {
        val response = if ((request as Any) is CachedApiCall) (request as CachedApiCall).fetch() else request.execute()
        mapper.map(bodyOrThrow(response as Response<*>))
      })
      return Unit
    }

    private suspend fun openLoyaltyReward(): Any {
      val navigator = arg1 as LoyaltyNavigator
      // A null reward id is passed on as an empty string.
      val rewardId = arg2 as String?
      val destination = LoyaltyDestination(
        "loyalty",
        null,
        arg3 as RewardSimple,
        rewardId ?: "",
        arg4 as ProductLoyalty,
        arg5 as NonFoodLoyalty,
        null,
      )
      navigator.navigate(destination)
      return Unit
    }

    private suspend fun runInputSession(receiver: Any?): Any {
      val session = arg4 as p2.b_2
      val host = arg1 as p4.p0
      val scope = receiver as CoroutineScope
      val manager = p2.m_2(host.a)
      val request = p2.t_2(host.a, p2.a_2(arg5 as p2.o_2), manager)
      if (o2.d_2.a) {
        scope.launch(block = l60.e_2(session, manager, null, 18))
      }
      (arg3 as ((Any?) -> Any?)?)?.invoke(request)
      // session.c is set only while host.a runs, and the finally block clears it even on
      // cancellation. The callback above receives the request before it becomes current.
      session.c = request
      try {
        host.a(request)
      } finally {
        session.c = null
      }
    }

    private suspend fun handleBackProgress(receiver: Any?): Any {
      val fraction = arg4 as a3.x1_2
      val inProgress = arg5 as a3.r1_2
      val navigator = arg1 as p7.i_2
      val backStack = arg3 as a3.r1_2
      val progress = receiver as Flow<Any?>
      val current: n7.n_2?
      if ((backStack.value as List<*>).size > 1) {
        fraction.i(0.0f)
        current = (backStack.value as List<*>).lastOrNull() as n7.n_2?
        navigator.b().g(current!!)
        val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as n7.n_2
        navigator.b().g(previous)
      } else {
        current = null
      }
      try {
        // Normal completion commits the pop of the captured top entry. Cancellation only clears
        // inProgress and leaves the back stack as it is. The size is checked again because the
        // stack can change while progress is collected.
        progress.collect(aw.c_2(backStack, inProgress, fraction))
        if ((backStack.value as List<*>).size > 1) {
          inProgress.value = false
          navigator.i(current!!, false)
        }
      } catch (e: CancellationException) {
        if ((backStack.value as List<*>).size > 1) {
          inProgress.value = false
        }
      }
      return Unit
    }

    private suspend fun animateToTarget(): Any {
      val transition = arg5 as q1.u1_2
      val target = arg2
      val state = arg4 as q1.b1_2
      val current = state.c.value
      if (target != current) {
        q1.b1_2.P(state)
        state.Y(0.0f)
        transition.p(target)
        transition.n(0L)
        state.F(current)
        state.c.value = target
      }
      // state.e is read while the mutex is held. The finally block releases the mutex even if the
      // read throws.
      val mutex = state.k
      mutex.a()
      val pending = try {
        state.e
      } finally {
        mutex.o(null)
      }
      if (target != pending) {
        if (state.m == Long.MIN_VALUE) {
          a3.o1_2.a(coroutineContext).d0(state.p)
        } else {
          state.T()
        }
        q1.b1_2.S(state)
      }
      val targetState = state.d
      val fraction = state.i
      // Already at the target: the pending animation setup below is skipped.
      if (targetState.value == target) {
        return Unit
      }
      if (fraction.h() < 1.0f) {
        var animation = state.o
        if (animation == null || animation.b != null) {
          val spec = animation?.b
          var velocity = q1.b1_2.s
          if (spec != null) {
            val initial = animation!!.f ?: velocity
            velocity = spec.u(animation.a, animation.e, q1.b1_2.t, initial) as q1.l
          } else if (animation != null && animation.a != 0L) {
            val storedDuration = animation.g
            // Long.MIN_VALUE means no stored duration, so state.g is used instead. Nanoseconds
            // become seconds: 500_000_000 gives 0.5 s, so the velocity is 1 / 0.5 = 2.0.
            val seconds = (if (storedDuration == Long.MIN_VALUE) state.g else storedDuration) / 1E09F
            // A zero or negative duration keeps the default velocity, so there is no division by
            // zero.
            if (!(seconds <= 0.0f)) {
              velocity = q1.l(1.0f / seconds)
            }
          }
          if (animation == null) {
            animation = q1.u0_2()
          }
          val values = animation.e
          animation.b = null
          animation.c = false
          animation.d = fraction.h()
          values.e(0, fraction.h())
          animation.g = state.g
          val duration = animation.g
          animation.a = 0L
          animation.f = velocity
          // Remaining time is (1 - fraction) * duration. For example, a fraction of 0.25 over
          // 400_000_000 leaves 300_000_000.
          animation.h = ((1.0 - fraction.h()) * duration).roundToLong()
          state.o = animation
        }
      }
      q1.b1_2.Q(state)
      state.F(target)
      q1.b1_2.R(state)
      state.Y(0.0f)
      return Unit
    }

    private suspend fun callQueryApi(receiver: Any?): Any {
      val collector = receiver as FlowCollector<Any?>
      val request = ApiRequest(6, arg4 as QueryService, arg5 as String)
      val mapper = DtoMapper(27)
      val errorHandler = ApiErrorHandler()
      collector.emit(toApiResult(errorHandler) {
        val response = if ((request as Any) is CachedApiCall) (request as CachedApiCall).fetch() else request.execute()
        mapper.map(bodyOrThrow(response as Response<*>))
      })
      return Unit
    }

    private suspend fun awaitCheckOrder(): Any {
      val viewModel = arg5 as CheckoutViewModel
      val loadingState = viewModel.stateHolder.state as? CheckoutUiState
      // Loading is shown and the cart id recorded before the check is awaited.
      if (loadingState != null) {
        viewModel.updateState(loadingState.copy(isLoading = true))
        viewModel.cartIdHolder.update(loadingState.cart.id)
      }
      val tracker = viewModel.trackerHolder.tracker as CheckoutTracker
      tracker.screenTracker.setScreen(Tracker.CHECKOUT)
      tracker.state.update(null)
      tracker.lastEvent = null
      val result = viewModel.checkOrderUseCase.execute() as ApiResult
      if (result !is ApiFailure) {
        val check = result.requireValue() as CheckOrderResult
        viewModel.handleCheckResult(check)
        val uiState = viewModel.stateHolder.state as? CheckoutUiState
        if (uiState != null) {
          viewModel.updateState(uiState.copy(isLoading = false))
          // On success the cart id is cleared unless the check result asks to keep the cart. The
          // refresh runs only on this path.
          if (!check.shouldKeepCart) {
            viewModel.cartIdHolder.update(null)
          }
        }
        viewModel.runAction(CheckoutRefreshBlock(viewModel, null, 7))
        return Unit
      }
      // On failure, loading is cleared and the cart id is always cleared before the exception is
      // thrown with the result's cause.
      val uiState = viewModel.stateHolder.state as? CheckoutUiState
      if (uiState != null) {
        viewModel.updateState(uiState.copy(isLoading = false))
        viewModel.cartIdHolder.update(null)
      }
      throw CheckOrderFailedException(result.cause())
    }

    private suspend fun runGestureDetection(receiver: Any?): Any {
      val scope = receiver as CoroutineScope
      val detector = t1.x2_2(
        scope,
        arg3 as Function3<Any?, Any?, Any?, Any?>,
        arg4 as Function1<Any?, Any?>,
        arg5 as t1.m1_2,
        null,
      )
      t1.e3_2.d(arg1 as i4.y_2, detector)
      return Unit
    }

    private suspend fun fetchBalanceValue(receiver: Any?): Any? {
      val repository = arg5 as BalanceRepository
      val walletId = receiver as String
      val mapper = BalanceMapper(3)
      val errorHandler = ApiErrorHandler()
      val result = toApiResult(errorHandler) {
        mapper.map(bodyOrThrow(repository.api.getBalance(walletId) as Response<*>))
      }
      // Every failure calls session.s() before returning. The failure is returned with its cause
      // rather than thrown.
      if (result is ApiFailure) {
        repository.session.s()
      }
      return when (result) {
        is ApiSuccess -> result.value
        is ApiFailure -> dm0.e_2(result.cause())
        else -> throw NoWhenBranchMatchedException()
      }
    }

    private suspend fun fetchCustomerStatus(receiver: Any?): Any {
      val source = (arg3 as CustomerRepository).remoteSource
      val collector = receiver as FlowCollector<Any?>
      val customerRef = arg4 as String
      val customerFlow = dj0.l(FetchCustomerBlock(arg5 as String, customerRef, null, source))
      val result = customerFlow.flowOn(source.dispatchers.io()).first() as ApiResult
      // The refresh runs for any non-null Boolean value, true or false. A failed result skips it
      // and is emitted unchanged.
      if (result.getOrNull() as Boolean? != null) {
        withContext(source.dispatchers.io(), CustomerRefreshBlock(source, null, 26))
      }
      collector.emit(result)
      return Unit
    }

    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
      0 -> runRecomposer(receiver)
      1 -> runTracking()
      2 -> captureScroll()
      3 -> loadAvailableCatalog(receiver)
      4 -> loadCatalog(receiver)
      5 -> fetchAccount(receiver)
      6 -> collectWithSession(receiver)
      7 -> fetchDateRange(receiver)
      8 -> callApiWithErrorMapping(receiver)
      9 -> proceedImageChain()
      10 -> callApiForResult(receiver)
      11 -> callApiForUnit(receiver)
      12 -> collectTextFieldState()
      13 -> bringCursorIntoView()
      14 -> fetchRemoteConfig()
      15 -> fetchMembership(receiver)
      16 -> sendWebViewError()
      17 -> callApiWithList(receiver)
      18 -> openLoyaltyReward()
      19 -> runInputSession(receiver)
      20 -> handleBackProgress(receiver)
      21 -> animateToTarget()
      22 -> callQueryApi(receiver)
      23 -> awaitCheckOrder()
      24 -> runGestureDetection(receiver)
      25 -> fetchBalanceValue(receiver)
      26 -> fetchCustomerStatus(receiver)
    }
    private suspend fun checkPasswordExpiration(receiver: Any?): Any {
      val popInDays = dj0.l(em0.b_2(2, 4, null))
        val dataStore = preferences.dataStoreDelegate.getValue(preferences.context, PopInDayPreferences.properties[0]) as DataStore<Preferences>
        val dataStore = preferences.dataStoreDelegate.getValue(preferences.context, PopInDayPreferences.properties[0]) as DataStore<*>
        androidx.room.p_2(dataStore.data, preferences, 19)
      val saved = (savedFlow.getOrDefault(dj0.l(null, 2)) as Flow<*>).first() as Long?
    }
  }
