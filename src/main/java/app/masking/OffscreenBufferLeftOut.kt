// Left out of the build (build/left-out.txt): the first commit's lines that OffscreenBuffer.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of OffscreenBuffer.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707.
package app.masking
class OffscreenBuffer(
) {
    private var bitmap: Bitmap =
}
