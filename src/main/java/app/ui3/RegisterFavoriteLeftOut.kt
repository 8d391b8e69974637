// Left out of the build (build/left-out.txt): the first commit's lines that RegisterFavorite.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of RegisterFavorite.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 72e45138.
package app.ui3
fun registerFavoriteContent() {
    DimenResources.SpacerWithSize(LocalMcDoSpacing.current.contentSpacing)
}
