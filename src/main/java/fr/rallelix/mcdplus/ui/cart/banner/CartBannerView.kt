/*
 * Shows a cart banner whose background is a Material shape filled with the theme's secondary
 * colour, with a price label and an item-count badge that callers update. Each setter hides its
 * view when the value is not positive but still writes the text, so the content is current
 * whenever the view shows again.
 */
package fr.rallelix.mcdplus.ui.cart.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice
import fr.rallelix.mcdplus.databinding.ViewOpenCartBinding
import com.google.android.material.shape.MaterialShapeDrawable
import theme.ThemeOverlayWrapper
import viewbinding.ViewGroupViewBindingDelegate

class CartBannerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(ThemeOverlayWrapper.wrap(context, attrs, 0, 0), attrs, 0) {

    private val binding by ViewGroupViewBindingDelegate(ViewOpenCartBinding::class.java, this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The drawable is built after inflation so it uses the elevation the layout gave this
        // view.
        val drawable = MaterialShapeDrawable.createWithElevationOverlay(context, elevation, null)
        // The fill is null when colorSecondary does not resolve in this context's theme.
        drawable.setFillColor(MaterialColors.getColorStateListOrNull(context, R.attr.colorSecondary))
        background = drawable
    }

    fun setPrice(price: Double) {
        // Zero or a negative price hides the label; setPrice(4.5) shows it, setPrice(0.0) hides
        // it.
        binding.openCartPrice.isVisible = price > 0
        binding.openCartPrice.text = price.formatPrice()
    }

    fun setQuantity(quantity: Int) {
        // setQuantity(3) shows the badge with "3", while setQuantity(0) hides it.
        binding.cartCountBadge.isVisible = quantity > 0
        binding.cartCountBadge.text = quantity.toString()
    }
}
