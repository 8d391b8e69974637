// Left out of the build (build/left-out.txt): the first commit's lines that the built SpanStyledText.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SpanStyledText.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 83aac4b9.
package app.richtext
import z4.AnnotatedStringBuilder
import z4.SpanStyle
data class SpanStyledText(
) : Renderer() {
    override val title = styledText
}
