// Left out of the build (build/left-out.txt): the first commit's lines that the built JoinStrings.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// JoinStrings.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: c9dab180, 8f3f0dad.
package app.ui.modifier
internal val JoinStrings: (String, ComposedElement) -> String =
    { str: String, ComposedElement: ComposedElement ->
    }
