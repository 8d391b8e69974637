// Left out of the build (build/left-out.txt): the first commit's lines that FullScreenWebViewDeeplinkFragment.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: they name the navigation
// library under R8's names: app.ui3.t7_2.b(fragment) is NavHostFragment.findNavController(fragment), its h(directions,
// options) navigate and j() popBackStack; n7.l0_2(singleTop, restoreState, popUpToId, popUpToInclusive,
// popUpToSaveState, four animations) is NavOptions, built through NavOptions.Builder (its constructor is internal).
package fr.rallelix.mcdplus.ui.web.deeplink
import app.ui3.t7_2
import n7.l0_2
open class FullScreenWebViewDeeplinkFragment(@IdRes private val layoutId: Int = R.id.fullscreen_generic_webview)
    : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.intent?.data?.toString()?.let { url ->
            t7_2.b(this).h(
                l0_2(false, false, layoutId, true, false, -1, -1, -1, -1)
        } ?: t7_2.b(this).j()
    }
}
