// Left out of the build (build/left-out.txt): the first commit's lines that SmsRetrievedReceiver.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of SmsRetrievedReceiver.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.sms2
import logging.Logger3
import app.braze.bridge.ModelProvider
class SmsRetrievedReceiver(val launcher: c_2<Intent>) : BroadcastReceiver() {
    val fallback: () -> Unit = ModelProvider(9)
    override fun onReceive(context: Context, intent: Intent) {
        if (status?.statusCode == 0) {
        } else {
            status?.run { Logger3.logger.logError(e_2.getStatusCodeString(statusCode)) }
        }
    }
}
