/*
 * Holds many unrelated two-argument callbacks in one Function2, with kind fixed at construction
 * selecting which one invoke runs. Kinds 13 to 27, and any kind not listed, act as dependency
 * definitions. They take a DependencyScope and a ParametersHolder, resolve collaborators with get
 * (by class, and for some by NamedQualifier), and build repositories, stores, coroutine scopes and
 * the HTTP client. Lower kinds serve composition, coroutine-context folding, state saving and
 * storage callbacks. Each branch first casts both arguments to the types it expects, so a
 * mismatched argument throws ClassCastException before any work; an unlisted kind, negative ones
 * included, builds a ListingInteractor.
 */
package app.callbacks

import adapters.DependencyAdapter
import android.content.Context
import androidx.compose.foundation.l2_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Message
import androidx.datastore.core.okio.OkioStorage
import app.compat.DeviceCompat
import common.buildWith
import common.contextOf
import common.packedValueOf
import composables.ComposableLambdaHolder
import composition.Composer
import composition.HttpLogLambda
import app.suspend.DefaultConfig
import coroutines.JobHandle
import coroutines.ScopeHandle
import coroutines.mainScope
import coroutines.scopeOf
import deferred.DeferredDependencies
import org.koin.core.parameter.ParametersHolder
import di.qualifier.NamedQualifier
import di.scope.DependencyScope
import dispatchers.DispatcherProvider
import app.base.BaseUiEvent as UiEvent
import flags.Feature
import flags.isFeatureEnabled
import formatting.FormatterLambda
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.SwileApi
import httpclient.HttpCache
import app.http.HttpClient
import httpclient.HttpClientBuilder
import app.http.RequestInterceptor
import httplogging.LogLevel
import httplogging.LoggingInterceptor
import httputil.timeoutMillis
import lazylayout.SaveableRegistry
import listing.DefaultListingRepository
import listing.ListingInteractor
import listing.ListingRepository
import modules.ModuleDependency
import modules.ModuleLambda
import modules.ScopeLambda
import network.NetworkConfig
import network.NetworkInterceptor
import overlay.OverlayEvent
import popup.PopupEvent
import preferences.PreferenceStore
import records.RecordRepository
import records.RecordSource
import saveable.SaveScope
import services.ScopedService
import settings.SettingsStore
import sheets.Anchor
import sources.DataSource
import sources.SourceContract
import sources.SourceRepository
import sources.SourceUseCase
import storage.StorageFileSystem
import storage.StoragePath
import stores.ContextStore
import stores.MemoryStore
import support.AppVersionInterceptor
import vouchers.VoucherApi
import vouchers.VoucherRepository
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ModuleDefinitionDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Both arguments are only type-checked; the result is a TimestampValue built from
            // packedValueOf(1) whatever they hold.
            0 -> { p1 as CacheKey; p2 as Int; return TimestampValue(packedValueOf(1)) }
            1 -> { p1 as SaveScope; p2 as LazyGridState; return LazyGridState.a(p1, p2) }
            2, 3 -> {
                // Example: p2 = 2 gives changed = false and p2 and 1 = 0, so the group is skipped;
                // p2 = 0 or 3 counts as changed.
                p1 as Composer; p2 as Int; val changed: Boolean = (p2 and 3) != 2; val composerImpl = p1 as androidx.compose.runtime.Composer
                if (!composerImpl.shouldExecute(changed, p2 and 1)) composerImpl.skipToGroupEnd()
                return Unit
            }
            4 -> {
                p1 as UiEvent; p2 as Function0<*>
                // Only an OverlayEvent gets composable content, anchored with p2 as its callback;
                // any other event yields null.
                if (p1 is OverlayEvent) {
                    return ComposableLambdaHolder(Anchor(2, p2), true, -705724600)
                }
                return null
            }
            // Ignores the element and carries the accumulated Boolean forward unchanged, as one
            // step of a fold over a context.
            5 -> { p1 as Boolean; p2 as CoroutineContext.Element; return p1 }
            // Adds each element to the accumulated context; where a key is already present, plus
            // keeps the element on the right.
            6, 7 -> { p1 as CoroutineContext; p2 as CoroutineContext.Element; return p1.plus(p2) }
            8 -> { p1 as SaveScope; p2 as l2_2; return p2.a.h() }
            9 -> { p1 as Message.Update<*>; p2 as Throwable; return DataStoreImpl.c(p1, p2) }
            10 -> { p1 as StoragePath; p2 as StorageFileSystem; return OkioStorage.c(p1, p2) }
            11 -> {
                p1 as SaveScope; p2 as SaveableRegistry
                val map = p2.performSave()
                // An empty save map becomes null, so a registry with nothing to save contributes
                // no entry.
                return if (map.isNotEmpty()) map else null
            }
            12 -> {
                p1 as UiEvent; p2 as Function0<*>
                // Has the same shape as kind 4, but only a PopupEvent produces content.
                if (p1 is PopupEvent) {
                    return ComposableLambdaHolder(androidx.compose.foundation.d0_2(2, p2), true, 569623526)
                }
                return null
            }
            13 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                // Here the third argument of get, which kind 22 uses for a qualifier, is null, so
                // both lookups use unqualified bindings.
                return SourceRepository(p1.get(DataSource::class, null, null) as DataSource, p1.get(DispatcherProvider::class, null, null) as DispatcherProvider)
            }
            14 -> { p1 as DependencyScope; p2 as ParametersHolder; return SourceUseCase(p1.get(SourceContract::class, null, null) as SourceContract) }
            // Kinds 15, 18 and 19 each build their store around the Context that contextOf(p1)
            // gives.
            15 -> { p1 as DependencyScope; p2 as ParametersHolder; return ContextStore(contextOf(p1)) }
            16 -> { p1 as DependencyScope; p2 as ParametersHolder; return MemoryStore() }
            17 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                return RecordRepository(p1.get(DispatcherProvider::class, null, null) as DispatcherProvider, p1.get(RecordSource::class, null, null) as RecordSource)
            }
            18 -> { p1 as DependencyScope; p2 as ParametersHolder; return PreferenceStore(contextOf(p1)) }
            19 -> { p1 as DependencyScope; p2 as ParametersHolder; return SettingsStore(contextOf(p1)) }
            20 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                // The fourth argument is a config built by applying ModuleLambda(3) to
                // DefaultConfig through buildWith.
                return ScopedService(
                    p1.get(Context::class, null, null) as Context,
                    p1.get(DispatcherProvider::class, null, null) as DispatcherProvider,
                    p1.get(ScopeHandle::class, null, null) as ScopeHandle,
                    buildWith(DefaultConfig, ModuleLambda(3))
                )
            }
            21 -> { p1 as DependencyScope; p2 as ParametersHolder; return mainScope() }
            22 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                val dispatchers = p1.get(DispatcherProvider::class, null, null) as DispatcherProvider
                val job = p1.get(JobHandle::class, null, NamedQualifier("SUPERVISOR_JOB")) as JobHandle
                // The scope's context combines the background dispatcher context with the job
                // registered under SUPERVISOR_JOB.
                return scopeOf(dispatchers.background().plus(job))
            }
            23 -> { p1 as DependencyScope; p2 as ParametersHolder; return VoucherRepository(p1.get(SwileApi::class, null, null) as VoucherApi) }
            24 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                p1.get(Context::class, null, null) as Context
                return NetworkConfig()
            }
            25 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                // Each of the three dependencies is wrapped in lazy, so its ScopeLambda runs only
                // when that value is first read, not when this definition runs.
                return DeferredDependencies(lazy(ScopeLambda(p1, 0)), lazy(ScopeLambda(p1, 1)), lazy(ScopeLambda(p1, 2)))
            }
            26 -> {
                p1 as DependencyScope; p2 as ParametersHolder
                p1.get(Context::class, null, null) as Context
                p1.get(NetworkConfig::class, null, null) as NetworkConfig
                return NetworkInterceptor(0)
            }
            27 -> {
                val scope = p1 as DependencyScope; p2 as ParametersHolder
                // Logging is set to BASIC. The version interceptor goes into networkInterceptors
                // and reads the version name and code from named String and Int bindings. The
                // interceptors list gets logging, then the OKHTTP_NETWORKMONITOR interceptor, then
                // NetworkInterceptor, in that order. Connect and read timeouts are each 30 seconds
                // converted to milliseconds.
                val logging = LoggingInterceptor(HttpLogLambda(16)).apply { level = LogLevel.BASIC }; val builder = HttpClientBuilder().apply {
                    networkInterceptors.add(
                        AppVersionInterceptor(
                            scope.get(String::class, null, NamedQualifier("BuildConfig.VERSION_NAME")) as String,
                            (scope.get(Int::class, null, NamedQualifier("BuildConfig.VERSION_CODE")) as Number).toInt()
                        )
                    ); interceptors.add(logging); val unit = TimeUnit.SECONDS; connectTimeoutMillis = timeoutMillis(30L, unit); readTimeoutMillis = timeoutMillis(30L, unit); interceptors.add(scope.get(RequestInterceptor::class, null, NamedQualifier("OKHTTP_NETWORKMONITOR")) as RequestInterceptor); interceptors.add(scope.get(NetworkInterceptor::class, null, null) as RequestInterceptor); if (!isFeatureEnabled(Feature.DISABLE_CACHE)) {
                        // The cache is set only while DISABLE_CACHE is off. It lives in http_cache
                        // under the app cache directory and is capped at 52428800 bytes (50 × 1024
                        // × 1024).
                        cache = HttpCache(File(DeviceCompat.requireAppContext().cacheDir, "http_cache"), 52428800L)
                    }
                }; return HttpClient(builder)
            }
            else -> {
                // The ListingRepository binding must be a DefaultListingRepository or the cast
                // throws. ModuleDependency is wrapped in a DependencyAdapter before it is passed
                // on.
                p1 as DependencyScope; p2 as ParametersHolder
                return ListingInteractor(
                    p1.get(ListingRepository::class, null, null) as DefaultListingRepository,
                    DependencyAdapter(p1.get(ModuleDependency::class, null, null) as ModuleDependency),
                    FormatterLambda(26)
                )
            }
        }
    }
}
