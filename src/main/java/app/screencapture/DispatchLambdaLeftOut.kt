// Left out of the build (build/left-out.txt): the first commit's lines that DispatchLambda.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0.
package app.screencapture
import holders.StateHolder
import runtime.CustomerService
import tagging.TaggedHolder
import values.ValueSource
import webbridge.WebBridge
