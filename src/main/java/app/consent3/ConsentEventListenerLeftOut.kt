// Left out of the build (build/left-out.txt): the first commit's lines that ConsentEventListener.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: a logger line edited (logging.Logger, the one
// logging facade); the class ConsentCompletionListener, which no project file creates (no constructor call of it
// anywhere) and whose holder, app.consent4.ConsentStateHolder, exists nowhere. The commits that changed the file
// give the proof for each: 960aaef6 and the one that brought the file in.
package app.consent3
import app.logging.Logger3
import app.consent4.ConsentStateHolder
import kotlinx.coroutines.channels.SendChannel
class ConsentCompletionListener(
    private val holder: ConsentStateHolder,
    private val channel: SendChannel<Boolean>
) : EventListener() {
    override fun consentChanged(event: ConsentChangedEvent) {
        super.consentChanged(event)
        // Consent is settled once nothing is left to collect and the notice is closed
        val isConsentSettled = !holder.didomi.shouldUserStatusBeCollected() && !holder.didomi.isNoticeVisible()
        Logger3.d("didomi: consentChanged: $isConsentSettled")
        // trySend never suspends; if the channel is full or closed, this value is dropped.
        channel.trySend(isConsentSettled)
    }
}
