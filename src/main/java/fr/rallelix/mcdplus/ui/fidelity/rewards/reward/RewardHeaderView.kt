/*
 * A checkable header row for one reward step, showing the product labels, the required points and
 * a progress bar against the user's points. Tapping the root toggles the checked state. Setting
 * checked notifies the listener and then redraws through updateViews. step must be set before
 * userPoints or the checked state changes, because updateViews requires a step.
 */
package fr.rallelix.mcdplus.ui.fidelity.rewards.reward

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import com.md.mcdonalds.gomcdo.R
import fr.OnCheckedChangeListener
import fr.rallelix.mcdplus.databinding.ViewRewardHeaderBinding
import fr.rallelix.mcdplus.domain.fidelity.model.Step
import shared.wrapThemeOverlay
import viewbinding.ViewGroupViewBindingDelegate

class RewardHeaderView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context.wrapThemeOverlay(attrs, 0, 0), attrs, 0, 0), Checkable {
    val binding: ViewRewardHeaderBinding by ViewGroupViewBindingDelegate(
        ViewRewardHeaderBinding::class.java,
        this
    )

    var step: Step? = null
        set(value) {
            if (field != value) {
                field = value
                updateViews()
                invalidate()
            }
        }

    var userPoints: Int? = 0
        set(value) {
            if (field != value) {
                field = value
                updateViews()
                invalidate()
            }
        }

    fun updateViews() {
        // Throws if step is still null, for example when userPoints is changed before any step is
        // assigned.
        val step = checkNotNull(this.step)
        val nbPoints = step.nbPoints
        // Blank or null labels are dropped and the rest are joined with commas, so the labels
        // "Fries" and "" give "Fries".
        val products = step.burnProducts
            .filterNot { it.label.isNullOrBlank() }
            .map { it.label }
            .joinToString()
        // Each write is skipped when the value is unchanged, to avoid needless relayouts on
        // repeated refreshes.
        if (binding.productsTextView.text != products) {
            binding.productsTextView.text = products
        }
        if (binding.progress.rewardPoints != nbPoints) {
            binding.progress.rewardPoints = nbPoints
        }
        val points = context.resources.getQuantityString(R.plurals.fidelity_membership_points, nbPoints, nbPoints)
        if (binding.progress.userPoints != userPoints) {
            binding.progress.userPoints = userPoints
        }
        if (binding.pointsTextView.text != points) {
            binding.pointsTextView.text = points
        }
        // The caret's activated state mirrors the checked state. The click listener is set again
        // on each refresh, replacing the previous one.
        binding.carret.isActivated = isChecked
        binding.root.setOnClickListener {
            isChecked = !isChecked
        }
    }

    // Prevents re-entrant notifications while a change is being dispatched
    private var notifying: Boolean = false

    var onCheckedChangeListener: OnCheckedChangeListener? = null
    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            // A listener that sets checked again during its callback only updates the field. It
            // gets no second notification and no nested updateViews.
            if (notifying) {
                return
            }
            notifying = true
            onCheckedChangeListener?.onCheckedChanged(checked)
            // Runs after the listener, so the caret shows the final checked state, including any
            // change the listener made.
            updateViews()
            notifying = false
        }
    }

    private var checked = false
    override fun toggle() {
        isChecked = !isChecked
    }
}
