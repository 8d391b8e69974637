// Left out of the build (build/left-out.txt): the first commit's lines that MoreMenuFragment.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MoreMenuFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: a0b88669.
package fr.rallelix.mcdplus.ui.moremenu
import menu.GameCenterScreen
public class MoreMenuFragment() : ComposeScreenFragment() {
    override fun Screen() {
        GameCenterScreen(onBackPressed = ::onBack, onGameCenterClick = this::navigateToGameCenter, onMonProfileClick = ::navigateToAccount, modifier = null)
    }
}
