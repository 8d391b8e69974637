// Left out of the build (build/left-out.txt): the first commit's lines that the built GameCenterUiModel.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GameCenterUiModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d8f539c1,
// 3dc749b5.
package app.home.actions
import app.text.finishWithList
class GameCenterUiModel(
    val games: List<Any>,
) {
    override fun toString(): String {
        return finishWithList(
        )
    }
}
