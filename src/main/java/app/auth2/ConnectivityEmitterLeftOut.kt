// Left out of the build (build/left-out.txt): the first commit's lines that the built ConnectivityEmitter.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ConnectivityEmitter.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 48396d21,
// 960aaef6, bbba7b44.
package app.auth2
import app.channels.EventChannel
import app.logging.Logger3
import app.stateflow.MutableStateFlow
import app.stateflow.ValueFlow
class ConnectivityEmitter {
    var connectivityChannel: ValueFlow<Boolean?>? = null
    fun EventChannel<Boolean?>.trySendAndLog(isConnected: Boolean?) {
        Logger3.d("ConnectivityStatus: ConnectivityManager emitted $isConnected")
    }
}
