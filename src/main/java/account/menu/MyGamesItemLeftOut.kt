// Left out of the build (build/left-out.txt): the first commit's lines that the built MyGamesItem.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MyGamesItem.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: dd64696c.
package account.menu
object MyGamesItem : BaseNavItem(
    titleId = R.string.account_my_games,
    variant = BaseNavItem.Variant.SMALL,
)
