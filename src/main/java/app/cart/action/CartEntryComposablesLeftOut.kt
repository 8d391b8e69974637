// Left out of the build (build/left-out.txt): the first commit's lines that CartEntryComposables.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of CartEntryComposables.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 72e45138.
package app.cart.action
fun ChoiceGroup(title: String, excludedIngredients: ArrayList<String>, highlighted: Boolean) {
    Column {
        if (!highlighted) {
            DimenResources.DimenSpacer(R.dimen.thin)
        }
    }
}
