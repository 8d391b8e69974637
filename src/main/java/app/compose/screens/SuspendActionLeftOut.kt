// Left out of the build (build/left-out.txt): the first commit's lines that SuspendAction.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SuspendAction.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c2a7e6f9,
// 5578f79b, 35f3ef98, 3dfaced0.
package app.compose.screens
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
