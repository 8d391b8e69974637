// Left out of the build (build/left-out.txt): the first commit's lines that AnalyticsBridge.kt no longer holds (13
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AnalyticsBridge.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975, f281a020, dcc88c58, e7b60767.
package cyvevia
import config.AppConfig
import logging.Logger3
import app.camera.StringFormatter
import app.screen2.FilterDestination
class AnalyticsBridge(@JvmField val id: Int) :
    ValueSupplier {
    companion object {
        fun sendDynamicVariables(event: Event?) {
            if (event != null) {
                runCatching {
                    for ((key, value) in variables) {
                        Logger3.instance.debug("send dynamic variables to Content Square : $key : $value")
                    }
                }.onFailure { r ->
                    Logger3.instance.error(r, "ERROR sending sendDynamicVariables to Solraren analytics")
                }
            }
        }
        fun sendScreenView(destination: FilterDestination?) {
            if (destination != null) {
                // Nothing is sent when the screen name is null.
                destination.getScreenName()?.let { name ->
                    runCatching {
                        Logger3.instance.debug("send screen to Content Square : $name - params : $customVars")
                    }.onFailure { throwable ->
                        Logger3.instance.error(throwable, "ERROR sending screen to Solraren analytics: $name")
                    }
                }
            }
        }
    }
    override fun transform(request: Request): Request {
        builder.header("X-Client-Id", AppConfig.CLIENT_ID.value())
        builder.header("X-Client-Secret", AppConfig.CLIENT_SECRET.value())
    }
}
