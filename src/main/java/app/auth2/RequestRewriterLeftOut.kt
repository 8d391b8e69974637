// Left out of the build (build/left-out.txt): the first commit's lines that RequestRewriter.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RequestRewriter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// bbba7b44.
package app.auth2
import app.bytes.ByteString
import app.logging.Logger3
internal class RequestRewriter private constructor(private val mode: Int) : RequestInterceptor {
    override fun intercept(chain: Chain): HttpResponseBody {
        when (mode) {
            0 -> {
                val newRequest = runCatching {
                    Logger3.d("sort params = $params")
                    Logger3.d(url.toString())
                    Logger3.d("new Url string = $rewrittenUrlToString")
                }.onFailure { Logger3.d(it) }.getOrNull()
            }
        }
    }
}
