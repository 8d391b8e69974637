// Left out of the build (build/left-out.txt): the first commit's lines that the built CommandSummary.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CommandSummary.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: f06cadc2.
package app.screen2
data class CommandSummary(
) : ScreenCategoryEvent(screenLabel = "Catalogue de commande Ajout au panier", 7) {
}
