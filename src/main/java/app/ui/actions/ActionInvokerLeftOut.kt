// Left out of the build (build/left-out.txt): the first commit's lines that ActionInvoker.kt no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionInvoker.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ba544b56,
// 60345975, 80e06b1c, 966aa6e9, 3dfaced0.
package app.ui.actions
import com.braze.storage.w2_2
import observation.NetworkResponse
import app.ui3.RetrievalScreens
class ActionInvoker(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            if (targetAction != null) {
                val logger = Logger.tree
                logger.debug(Concat.join("deeplink : ", uri?.toString()))
                logger.debug(NumberText.prefixed(
                ))
                if (throwable != null) {
                    Logger.tree.error(throwable)
                }
            }
        }
        7 -> {
            if (result is DisplayBarcode) {
                RetrievalScreens.findNavController(updateRequiredFragment).navigate(
                )
            } else if (result is BooleanResult) {
            }
        }
        8 -> {
            w2_2.a(target as w2_2, p1 as String)
        }
        17 -> {
            if (restaurant != null) {
                viewModel.execute(AnimationBookingDetailsViewModel(viewModel, restaurant, null, 1))
            }
        }
        27 -> {
            newsNavigator.openNews(context2, RetrievalScreens.findNavController(navigator), reslt)
        }
    }
}
