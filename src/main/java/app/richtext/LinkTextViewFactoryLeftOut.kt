// Left out of the build (build/left-out.txt): the first commit's lines that LinkTextViewFactory.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of LinkTextViewFactory.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 25713d93, b298e5b5.
package app.richtext
import fonts.FontLoader
import textlayout.TextStyle
internal class LinkTextViewFactory(
) : Function1<Context, TextView> {
    override operator fun invoke(context: Context): TextView {
        return TextView(context, null, R.attr.materialCardViewStyle).apply {
            val font = runCatching { FontLoader.getFont(this.context, R.font.speedee) }.getOrNull()
        }
    }
}
