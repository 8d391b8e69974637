// Left out of the build (build/left-out.txt): the first commit's lines that DetailsClickListener.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of DetailsClickListener.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9.
package app.delivery.nav
import app.ui3.RetrievalScreens
class DetailsClickListener constructor(val fragment: DeliveryLocationDetailsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                RetrievalScreens.navController(fragment).navigateUp()
            }
            2 -> {
                RetrievalScreens.navController(fragment).navigate(directions)
            }
        }
    }
}
