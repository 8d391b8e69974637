/*
 * A home-screen loyalty card that fills its bound layout from a LoyaltyAccessState and turns taps
 * into LoyaltyAccessAction values sent to a LoyaltyAccessCallback. render and its two private
 * setters all write through the same view binding. render sets the greeting, then shows the
 * barcode-enlarge button only when an external reference exists. When loyalty data is present, it
 * switches between a points view and an activate-program view. In the points view, the count
 * appears as a sentence whose plural part is tinted with the theme's secondary color.
 */
package fr.rallelix.mcdplus.ui.home.fidelity

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import viewbinding.ViewGroupViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.ViewLoyaltyHpBinding
import loyalty.LoyaltyAccessAction
import loyalty.LoyaltyAccessCallback
import themecolor.ThemeColors

class LoyaltyAccessView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: ViewLoyaltyHpBinding by ViewGroupViewBindingDelegate(ViewLoyaltyHpBinding::class.java, this)

    fun render(
        state: LoyaltyAccessState,
        callback: LoyaltyAccessCallback,
    ) {
        with(state) {
            // Welcome name
            if (firstName == null) {
                setWelcomeName(context.resources.getString(R.string.landing_welcome_guest))
            } else {
                setWelcomeName(
                    context.resources.getString(R.string.landing_welcome, firstName)
                )
            }

            // Enlarge bar code
            binding.enlargeBarCode.isVisible = (state.externalRef != null)
            // The listener is attached only when a reference exists; without one, the button is
            // just hidden.
            if (state.externalRef != null) {
                binding.enlargeBarCode.setOnClickListener {
                    callback.onClick(LoyaltyAccessAction.ENLARGE_BARCODE)
                }
            }

            // Loyalty
            data?.let { data ->
                val isActive = data.points != null
                // The presence of points decides the mode, and the points group and
                // activate-program group are never both shown. If data itself is null, neither
                // group is touched.
                binding.pointsGroups.isVisible = isActive
                binding.activateProgramGroup.isGone = isActive

                // Programme De Fidelite Button
                if (isActive) {
                    binding.loyaltyProgramButton.setOnClickListener {
                        callback.onClick(LoyaltyAccessAction.LOYALTY_PROGRAM_BUTTON)
                    }

                    binding.usePointsButton.setOnClickListener {
                        callback.onClick(LoyaltyAccessAction.USE_POINTS_BUTTON)
                    }

                    // remainingPoints is used first, with points as the fallback. requireNotNull
                    // cannot fail here because isActive already checked points. For example,
                    // remainingPoints null and points 150 gives 150, which also selects the plural
                    // form.
                    val points = data.remainingPoints ?: requireNotNull(data.points).toInt()

                    val content = buildSpannedString {
                        append(context.resources.getString(R.string.fidelity_you_have))
                            .append(" ")
                        // Only the plural sentence is tinted with the resolved colorSecondary; the
                        // "you have" prefix and the space keep the default text color.
                        color(ThemeColors.resolveColor(context, R.attr.colorSecondary)) {
                            append(
                                context.resources.getQuantityString(
                                    R.plurals.fidelity_membership_points_sentence,
                                    points,
                                    points
                                )
                            )
                        }
                    }

                    setNbPoints(content)

                    // A null pointsAboveMinimum leaves the use-points button's visibility as it
                    // was.
                    data.pointsAboveMinimum?.let {
                        binding.usePointsButton.isVisible = it
                    }
                } else {
                    binding.loyaltyActivateProgramButton.setOnClickListener {
                        callback.onClick(LoyaltyAccessAction.LOYALTY_ACTIVATE_PROGRAM_BUTTON)
                    }
                }
            }
        }
    }

    private fun setWelcomeName(welcomeName: CharSequence) {
        binding.landingWelcome.text = welcomeName
    }

    /**
     * A null value hides the message; render only passes built text, so from there the message is
     * always shown.
     */
    private fun setNbPoints(nbPoints: Spanned?) {
        binding.nbPointsMessage.isVisible = nbPoints != null
        binding.nbPointsMessage.text = nbPoints
    }
}
