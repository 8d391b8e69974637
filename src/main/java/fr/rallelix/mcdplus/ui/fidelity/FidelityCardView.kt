/*
 * Shows a loyalty card with a points total, a membership expiry date and an optional favourite
 * restaurant name, inside a themed Material card. Each of the three properties re-renders the
 * whole card through refreshViews, but only when its value actually changes. Points must be set
 * before an expiry date, because the expiry text depends on the points count.
 */
package fr.rallelix.mcdplus.ui.fidelity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.ViewFidelityCardBinding
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import shared.wrapThemeOverlay

class FidelityCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(
    context.wrapThemeOverlay(attrs, R.attr.materialCardViewStyle, 0),
    attrs,
    R.attr.materialCardViewStyle
) {
    // Inflated with the view's own (theme-wrapped) context
    val binding = ViewFidelityCardBinding.inflate(
        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Starts at 0 rather than null, so a new card is visible until both points and date are null.
     */
    var userPoints: Int? = 0
        set(value) {
            if (field != value) {
                field = value
                refreshViews()
                invalidate()
            }
        }

    var expirationDate: LocalDate? = null
        set(value) {
            if (field != value) {
                field = value
                refreshViews()
                invalidate()
            }
        }

    var favoriteRestaurant: Restaurant? = null
        set(value) {
            if (field != value) {
                field = value
                refreshViews()
                invalidate()
            }
        }

    fun refreshViews() {
        // isInvisible hides the card but keeps its layout space; it stays visible while either
        // points or date is set.
        isInvisible = expirationDate == null && userPoints == null
        binding.favoriteRestaurantLabel.isVisible = favoriteRestaurant != null
        binding.favoriteRestaurantLabel.text = favoriteRestaurant?.name
        userPoints?.let {
            binding.pointsTextView.text = context.resources.getQuantityString(
                R.plurals.fidelity_membership_points,
                it,
                it
            )
        }
        expirationDate?.let {
            // The plural form here is picked by the points count, not the date, so userPoints must
            // be non-null whenever a date is set or requireNotNull throws. For example, 1 point
            // picks the singular form, and the date is shown in short localized style.
            binding.expirationDateTextView.text = context.resources.getQuantityString(
                R.plurals.fidelity_membership_expired_on,
                requireNotNull(userPoints),
                it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Converts 2 dp to pixels, so a density-3 screen gets 6 px; onFinishInflate runs only when
        // the view is inflated from XML.
        elevation = 2f * context.resources.displayMetrics.density
        shapeAppearanceModel = ShapeAppearanceModel.builder(context, R.style
            .ShapeAppearance_McDo_MediumComponent, 0).build()
    }
}
