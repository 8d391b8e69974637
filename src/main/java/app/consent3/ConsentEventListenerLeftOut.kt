// Left out of the build (build/left-out.txt): the first commit's lines that ConsentEventListener.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ConsentEventListener.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6.
package app.consent3
import app.logging.Logger3
class ConsentCompletionListener(
) : EventListener() {
    override fun consentChanged(event: ConsentChangedEvent) {
        Logger3.d("didomi: consentChanged: $isConsentSettled")
    }
}
