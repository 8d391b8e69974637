// Left out of the build (build/left-out.txt): the first commit's lines that the built Composition.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// Composition.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: f06cadc2.
package app.screen2
data class Composition(
) : ScreenCategoryEvent(screenLabel = "Catalogue de commande Composition", 7) {
}
