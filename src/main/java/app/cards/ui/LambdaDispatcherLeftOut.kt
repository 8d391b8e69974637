// Left out of the build (build/left-out.txt): the first commit's lines that LambdaDispatcher.kt no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LambdaDispatcher.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// 25713d93, 3dfaced0.
package app.cards.ui
import lists.ItemList
import mapping.MappedFlow
import support.Bundles
class LambdaDispatcher(
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2 -> com.braze.requests.h_2.a(target as com.braze.requests.n_2)
        12 -> com.braze.requests.framework.b_2.a(target as com.braze.requests.framework.h_2)
        13 -> com.braze.requests.framework.e_2.a(target as com.braze.requests.framework.g_2)
        7 -> {
            Utils.navigate(R.id.restart_app, FragmentNavigation.findNavController(target as TrustedDevicesFragment))
        }
        14 -> com.braze.requests.framework.f_2.b(target as com.braze.models.response.a_2)
        19 -> {
            if (writer != null) {
                val saved = Bundles.bundleOf()
            }
        }
        22 -> com.braze.requests.framework.queue.d_2.a(target as com.braze.requests.m_2)
        else -> com.braze.requests.util.b_2.a(target as com.braze.requests.util.b_2)
    }
}
