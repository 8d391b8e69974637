// Left out of the build (build/left-out.txt): the first commit's lines that FeatureSelectFragment.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of FeatureSelectFragment.kt
// edited so that it compiles (it is built). The commits that changed the file give the proof for each:
// 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.testsettings
import base.BaseFragment
import com.bumptech.glide.d_2
import viewbinding.FragmentViewBindingDelegate
class FeatureSelectFragment : BaseFragment(R.layout.fragment_feature_select) {
    override fun getItems(): List<*> = emptyList<Nothing>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setupNavigation(d_2.b0(this))
    }
}
