// Left out of the build (build/left-out.txt): the first commit's lines that the built StepRewardRecyclerView.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// StepRewardRecyclerView.kt edited so that it compiles (x0 is the obfuscated name of Epoxy's shouldShareViewPoolAcrossContext). The commits that changed the
// file give the proof for each: fa09f1c3.
package fr.rallelix.mcdplus.ui.fidelity.rewards.step
class StepRewardRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(
) {
    override fun x0(): Boolean = false
}
