// Left out of the build (build/left-out.txt): the first commit's lines that IngredientsPanel.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of IngredientsPanel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// 19637812, 8766652f.
package app.filters
import app.designsystem.HorizontalSpacer
import app.designsystem.drawablePainter
fun IngredientIcon(ingredient: IngredientUi) {
    Box(Modifier.size(itemSpacing)) {
        if (icon != null) {
            Image(
                painter = drawablePainter(icon),
            )
        }
    }
}
