// Left out of the build (build/left-out.txt): the first commit's lines that the built MenuStepAccompaniment.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MenuStepAccompaniment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: e730eba9,
// 7807efac.
package app.events
data class MenuStepAccompaniment(
): MessageEvent() {
    override val title: String
        get() = screenTitle
    override val message: String
        get() = subTitle
}
