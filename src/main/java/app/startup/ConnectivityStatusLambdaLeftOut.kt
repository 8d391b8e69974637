// Left out of the build (build/left-out.txt): the first commit's lines that ConnectivityStatusLambda.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ConnectivityStatusLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5578f79b.
package app.startup
import jn0.d_2
class ConnectivityStatusLambda : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (type) {
            0 -> {
                d_2.a.a("ConnectivityStatus: latest:$currentStatus new:$newStatus")
            }
        }
    }
}
