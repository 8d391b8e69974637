// Left out of the build (build/left-out.txt): the first commit's lines that ConsentUpdateCall.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of ConsentUpdateCall.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 6f868959.
package app.marketing.consent
class ConsentUpdateCall(
) : SuspendableCall {
    override suspend fun execute() {
    }
}
