package fr.rallelix.mcdplus.ui.fidelity.rewards.reward

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.AtomRewardPointsProgressBinding
import viewbinding.ViewGroupViewBindingDelegate
import zm.ThemeWrapper

class RewardPointProgressView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(ThemeWrapper.wrap(context, attrs, 0, 0), attrs, 0, 0) {

    private val bindingDelegate = ViewGroupViewBindingDelegate(AtomRewardPointsProgressBinding::class.java, this)
    private val binding: AtomRewardPointsProgressBinding by bindingDelegate

    var rewardPoints: Int = DEFAULT_VALUE
        set(state) {
            // Equal values return early, so an unchanged value causes no view update or redraw.
            if (field == state) return
            field = state
            updateViews()
            invalidate()
        }

    // Nullable, unlike rewardPoints. Null means the progress bar is not updated.
    var userPoints: Int? = DEFAULT_VALUE
        set(state) {
            if (field == state) return
            field = state
            updateViews()
            invalidate()
        }

    fun updateViews() {
        // Max and label are written only when they differ, so repeated calls leave unchanged
        // values alone. The max comes first, so the progress below is not clamped to the old one.
        if (binding.progress.max != rewardPoints) binding.progress.max = rewardPoints
        // With null userPoints the bar keeps its last progress, while the max and label still
        // follow rewardPoints.
        userPoints?.let { progress ->
            binding.progress.c(progress, true)
        }
        if (binding.label.text != rewardPoints.toString()) binding.label.text = rewardPoints.toString()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
