// Left out of the build (build/left-out.txt): the first commit's lines that ModuleDefinitionDispatcher.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ModuleDefinitionDispatcher.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 1a12d044, afac9146, 3dfaced0, cea61e95, bbba7b44.
package app.callbacks
import appcontext.applicationContext
import app.compose.screens.ComposerImpl
import config.DefaultConfig
import di.parameters.ParametersHolder
import events.UiEvent
class ModuleDefinitionDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2, 3 -> {
                p1 as Composer; p2 as Int; val changed: Boolean = (p2 and 3) != 2; val composerImpl = p1 as ComposerImpl
                if (!composerImpl.shouldExecute(p2 and 1, changed)) composerImpl.skipToGroupEnd()
            }
            27 -> {
                val logging = LoggingInterceptor(HttpLogLambda(16)).apply { level = LogLevel.BASIC }; val builder = HttpClientBuilder().apply {
                    networkInterceptors.add(
                    ); interceptors.add(logging); val unit = TimeUnit.SECONDS; connectTimeoutMillis = timeoutMillis(30L, unit); readTimeoutMillis = timeoutMillis(30L, unit); interceptors.add(scope.get(RequestInterceptor::class, null, NamedQualifier("OKHTTP_NETWORKMONITOR")) as RequestInterceptor); interceptors.add(scope.get(NetworkInterceptor::class, null, null) as RequestInterceptor); if (!isFeatureEnabled(Feature.DISABLE_CACHE)) {
                        cache = HttpCache(File(applicationContext().cacheDir, "http_cache"), 52428800L)
                    }
                }; return HttpClient(builder)
            }
        }
    }
}
