// Left out of the build (build/left-out.txt): the first commit's lines that the built MainNavigationItemListener.kt
// no longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of MainNavigationItemListener.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// ba544b56, f3ed3aad, afccad94.
package app.startup
import app.enable.Enableable
class MainNavigationItemListener(val activity: MainActivity): NavigationBarView.OnItemSelectedListener, Enableable {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.catalogFragment -> {
                val viewModel = activity.mainViewModel
                viewModel.intent(CatalogSelectionBlock(viewModel, null, 1))
            }
        }
    }
    /**
     * The listener is disabled while stopBehavior is set.
     */
    override fun isEnabled(): Boolean {
        return !activity.stopBehavior
    }
}
