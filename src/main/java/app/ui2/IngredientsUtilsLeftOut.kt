// Left out of the build (build/left-out.txt): the first commit's lines that IngredientsUtils.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of IngredientsUtils.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e21b1c45.
package app.ui2
import designsystem.LocalAppTypography
fun ExcludedIngredientsList(excludedIngredients: List<String>) {
    Text(
        style = LocalAppTypography.current.caption
    )
}
