/*
 * Header view for the loyalty catalogue that shows the point balance, with a gradient over the
 * points sentence, an expiration date and a notice of points already used in the cart. Each of the
 * three properties returns early when assigned its current value; otherwise it stores the value
 * and re-runs updateViews. Because updateViews rebuilds from all three values every time, the
 * final display does not depend on the order in which they are set. The context is wrapped with a
 * theme overlay from the XML attributes before ConstraintLayout is initialised.
 */
package fr.rallelix.mcdplus.ui.catalog.fidelity

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import viewbinding.ViewGroupViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import fidelity.GradientSpan
import fr.rallelix.mcdplus.databinding.ViewCatlogFidelityHeaderBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import theming.ThemeOverlayWrapper

class CatalogFidelityHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(ThemeOverlayWrapper.wrap(context, attrs, 0, 0), attrs, 0) {

    val binding: ViewCatlogFidelityHeaderBinding by ViewGroupViewBindingDelegate(ViewCatlogFidelityHeaderBinding::class.java, this)

    /**
     * An equal assignment returns before updateViews and invalidate, so rebinding the same value
     * does no work; the two properties below use the same guard.
     */
    var remainingPoints: Int? = 0
        set(value) {
            if (field == value) return

            field = value
            updateViews()
            invalidate()
        }

    var expirationDate: LocalDate? = null
        set(value) {
            if (field == value) return

            field = value
            updateViews()
            invalidate()
        }

    var totalCartUsedPoints: Int? = 0
        set(value) {
            if (field == value) return

            field = value
            updateViews()
            invalidate()
        }

    /**
     * Rebuilds the children from the current three values. The whole header becomes INVISIBLE,
     * keeping its space, only when both remainingPoints and expirationDate are null; a null
     * totalCartUsedPoints alone does not hide it.
     */
    fun updateViews() {
        visibility = if (expirationDate == null && remainingPoints == null)
            View.INVISIBLE
        else View.VISIBLE

        // With null points, pointsTextView and the expiration line keep whatever text and
        // visibility they had before.
        remainingPoints?.let { points ->
            val youHave = context.resources.getString(R.string.fidelity_you_have)
            val pointsSentence = context.resources.getQuantityString(
                R.plurals.fidelity_membership_points_sentence,
                points,
                points,
            )

            // Example: if youHave is "You have" and the plural gives "120 points", the text is
            // "You have 120 points".
            val pointsMention = "$youHave $pointsSentence"

            val colors = intArrayOf(
                resources.getColor(R.color.fidelity_gradient_1, null),
                resources.getColor(R.color.fidelity_gradient_2, null),
                resources.getColor(R.color.fidelity_gradient_3, null),
                resources.getColor(R.color.fidelity_gradient_4, null),
                resources.getColor(R.color.fidelity_gradient_5, null),
                resources.getColor(R.color.fidelity_gradient_6, null),
                resources.getColor(R.color.fidelity_gradient_7, null),
            )

            // The plural is fetched again and searched for in the joined text, so the gradient
            // starts at the points sentence. In the example above, pointsStart is 9 and the span
            // runs to the end of the string.
            val pointsStart = pointsMention.indexOf(
                context.resources.getQuantityString(
                    R.plurals.fidelity_membership_points_sentence,
                    points,
                    points,
                )
            )

            val pointsSpannable = SpannableString(pointsMention).apply {
                setSpan(
                    GradientSpan(pointsMention, colors),
                    pointsStart,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            binding.pointsTextView.text = pointsSpannable

            // The expiration line is hidden when the balance is zero or below, even if
            // expirationDate is set.
            binding.expirationDateTextView.visibility = if (points > 0)
                View.VISIBLE
            else View.GONE
        }

        // The date is formatted in the short localised style of the default locale. A null date
        // leaves the previous text in place.
        expirationDate?.let { date ->
            val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

            binding.expirationDateTextView.text = context.resources.getString(
                R.string.fidelity_catalog_expired_on,
                date.format(formatter),
            )
        }

        // The notice text is only written for a positive count, and the notice is shown only then.
        // Zero, negative and null counts all hide it.
        totalCartUsedPoints?.let { points ->
            if (points > 0) {
                binding.noticeUsedPointsCart.text = context.resources.getString(
                    R.string.used_points_cart_notice,
                    points,
                )
            }

            binding.noticeUsedPointsCart.visibility = if (points > 0)
                View.VISIBLE
            else View.GONE
        } ?: run {
            binding.noticeUsedPointsCart.visibility = View.GONE
        }
    }
}
