/*
 * Frame view that shows a chosen restaurant. The constructor wraps the context in a theme overlay
 * and inflates the layout into this view. onFinishInflate builds a layered ripple background, and
 * setRestaurant fills the label with the restaurant's name and address.
 */
package fr.rallelix.mcdplus.ui.restaurants.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R
import androidx.core.graphics.drawable.DrawableCompat
import fr.rallelix.mcdplus.databinding.ViewSelectFavoriteRestaurantBinding
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import overlay.ThemeOverlay
import ripple.RippleColors
import shape.ShapeModel
import shape.ShapedDrawable
import shapebuilder.ShapeModelBuilder
import style.StyleUtils

class SelectFavoriteRestaurantView(
    context: Context,
    private val attrs: AttributeSet?
) : FrameLayout(ThemeOverlay.wrap(context, attrs, 0, 0), attrs, 0) {

    private val defStyleAttr: Int = 0

    private val binding: ViewSelectFavoriteRestaurantBinding

    init {
        // Inflate with the theme-wrapped context of the view, not the raw constructor one
        val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewSelectFavoriteRestaurantBinding.inflate(inflater, this, true)
    }

    /**
     * Android calls this only after inflation from XML, so a view created in code gets no
     * background from here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The base layer takes its style from the XML attributes and is filled below with the
        // theme's colorSurface.
        val background = ShapedDrawable(context, attrs, defStyleAttr, 0)
        val builder = ShapeModelBuilder(ShapeModel())
        val cornerSize = context.resources.getDimension(R.dimen.thin)
        val corner = StyleUtils.createCornerTreatment(0)
        builder.topLeftCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        builder.topRightCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        builder.bottomRightCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        builder.bottomLeftCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        // All four corners share one treatment, and then every corner gets its size from
        // R.dimen.thin.
        builder.setAllCornerSizes(cornerSize)
        val shapeModel = ShapeModel(builder)
        background.setFillColor(StyleUtils.resolveThemeColor(context, R.attr.colorSurface))

        // The outline layer uses the built shape with a transparent tint and an R.dimen.one stroke
        // in separatorGray, drawn over the surface layer.
        val stroke = ShapedDrawable(shapeModel)
        stroke.setTint(0)
        val strokeWidth = context.resources.getDimension(R.dimen.one)
        val strokeColor = context.getColorStateList(R.color.separatorGray)
        stroke.shapeState.strokeWidth = strokeWidth
        stroke.invalidateSelf()
        stroke.setStrokeColor(strokeColor)

        // RippleDrawable uses only the mask's alpha, so this opaque fill confines the ripple to
        // the rounded shape.
        val fill = ShapedDrawable(shapeModel)
        DrawableCompat.setTint(fill, -1)

        val rippleColor = RippleColors.from(StyleUtils.resolveThemeColor(context, R.attr.colorSecondary))

        // The surface and then the outline, stacked in that order, form the ripple's content, and
        // the ripple color comes from the theme's colorSecondary.
        val content = LayerDrawable(arrayOf<Drawable>(background, stroke))
        val ripple = RippleDrawable(rippleColor, content, fill)

        binding.root.background = ripple
    }

    fun setRestaurant(restaurant: Restaurant) {
        // The name is wrapped in double asterisks and followed by a newline and the address; for
        // example, name A and address B give the text **A**, then B on the next line.
        val content = "**${restaurant.name}**\n${restaurant.address}"
        val label: TextView = binding.label
        d_2.I0(label, content)
    }
}
