// Left out of the build (build/left-out.txt): the first commit's lines that AppTaskCoroutine.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AppTaskCoroutine.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 5578f79b.
package app.screencapture
class AppTaskCoroutine private constructor(
) : suspend (Any?) -> Any? {
    private suspend fun checkAccount() {
        runCatching {
        }.onFailure {
            jn0.d_2.a.d(it)
        }
    }
    private suspend fun login() {
        runCatching {
            jn0.d_2.a.h("Login success")
        }.onFailure {
            jn0.d_2.a.e(it, "Login failure")
        }
    }
    private suspend fun requestReviewInfo(collector: FlowCollector<Boolean>) {
        val result =
            runCatching {
                jn0.d_2.a.a("Review Info = $reviewInfo")
            }
        result.exceptionOrNull()?.let { jn0.d_2.a.l(it) }
    }
    private suspend fun loadFavoriteRestaurant(key: String): Any? {
        return runCatching {
            jn0.d_2.a.a("key = $key")
        }.getOrElse { dm0.e_2(it) }
    }
    private suspend fun authenticateSession() {
        try {
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            jn0.d_2.a.d(e)
        }
    }
    private suspend fun initializeGuestMode() {
        jn0.d_2.a.h("Initialize guest mode")
    }
}
