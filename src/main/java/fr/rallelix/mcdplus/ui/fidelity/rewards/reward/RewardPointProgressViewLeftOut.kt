// Left out of the build (build/left-out.txt): the first commit's lines that RewardPointProgressView.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RewardPointProgressView.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e6b4e2c2.
package fr.rallelix.mcdplus.ui.fidelity.rewards.reward
import sm.ViewBindingDelegate
constructor(
) : FrameLayout(ThemeWrapper.wrap(context, attrs, 0, 0), attrs, 0, 0) {
    private val bindingDelegate = ViewBindingDelegate(AtomRewardPointsProgressBinding::class.java, this)
}
