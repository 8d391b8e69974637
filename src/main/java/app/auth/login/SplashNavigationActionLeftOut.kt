// Left out of the build (build/left-out.txt): the first commit's lines that SplashNavigationAction.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of SplashNavigationAction.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 966aa6e9.
package app.auth.login
import app.ui3.RetrievalScreens
class SplashNavigationAction(
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                NavControllerActions.navigateBack(RetrievalScreens.findNavController(f))
            }
            1 -> {
                val navController = RetrievalScreens.findNavController(f)
            }
            3 -> {
                RetrievalScreens.findNavController(f).l()
            }
            5 -> {
                BundleFactory.create()
            }
        }
    }
}
