// Left out of the build (build/left-out.txt): the first commit's lines that ConnectivityInterceptor.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ConnectivityInterceptor.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5578f79b.
package app.di
class ConnectivityInterceptor(private val connectivityHolder: ConnectivityEmitter) : Interceptor {
    override fun intercept(
    ): Response {
        return try {
            jn0.d_2.a.a("ConnectivityStatus: httpResponse true")
        } catch (e: Exception) {
            if (e is IOException &&
            ) {
                jn0.d_2.a.a("ConnectivityStatus: httpResponse false $e ${e.message}")
            }
        }
    }
}
