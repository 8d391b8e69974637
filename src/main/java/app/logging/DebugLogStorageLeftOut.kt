// Left out of the build (build/left-out.txt): the first commit's lines that DebugLogStorage.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of DebugLogStorage.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: afccad94.
package app.logging
public class DebugLogStorage(
) : PreferenceListener {
    public fun updateLogLevel() {
        if (logLevel != LogLevel.Warn) {
            val clock = ViewUtils2()
        } else {
        }
    }
}
