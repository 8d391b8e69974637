// Left out of the build (build/left-out.txt): the first commit's lines that TipComposables.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TipComposables.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8766652f.
package app.ui2
import app.ui3.colorFromRes
fun TipCard(tip: Tip, modifier: Modifier, showBorder: Boolean = true) {
    TintedBox(
        color = when (tip.theme) {
        }?.let { colorFromRes(it) } ?: Color.Unspecified,
    ) {
    }
}
fun TitledText(
    color: Color = colorFromRes(R.color.white),
) {
}
fun FullScreenMessage(message: String) {
    Box(
        Modifier
            .background(colorFromRes(R.color.dark))
    ) {
    }
}
