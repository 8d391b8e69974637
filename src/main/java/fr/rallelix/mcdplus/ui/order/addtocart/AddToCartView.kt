/*
 * Add-to-cart button built as a FrameLayout that inflates its own layout, with a label, an
 * optional icon and a price line. The price line switches between a formatted price, a free label
 * and a points cost, depending on offered and reward. After inflation, the background is replaced
 * by a drawable built from the materialButtonStyle attribute and the theme's colorPrimaryFixed.
 */
package fr.rallelix.mcdplus.ui.order.addtocart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import bp.a_2
import com.md.mcdonalds.gomcdo.R
import app.ui2.ScreenUtils
import fr.rallelix.mcdplus.databinding.ViewAddToCartBinding
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import vo.i_2

class AddToCartView @JvmOverloads constructor(context: Context, private val attributeSet: AttributeSet? = null) :
    FrameLayout(
        a_2.a(
            context,
            attributeSet,
            com.google.android.material.R.attr.materialButtonStyle,
            0,
        ),
        attributeSet, com.google.android.material.R.attr.materialButtonStyle,
    ) {

    private val defStyleAttr = com.google.android.material.R.attr.materialButtonStyle

    var text: String? = null
        set(value) {
            binding.addToCartLabel.text = value
            field = value
        }
    /**
     * offered and reward are read only inside setPrice, so they must be set before setPrice is
     * called for the price line to reflect them.
     */
    var offered: Boolean? = false
    var reward: RewardSimple? = null

    /**
     * This is declared before the init block because Kotlin runs property initializers and init
     * blocks in order, and setPrice needs the binding to exist.
     */
    private val binding = ViewAddToCartBinding.inflate(context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        // At construction, offered is false and reward is null, so a price of 0.0 leaves the price
        // text empty.
        setPrice(0.0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        i_2.F.let {
            val backgroundDrawable = i_2(
                context,
                attributeSet,
                defStyleAttr,
                0,
            )
            backgroundDrawable.r(
                ScreenUtils.getColorFromAttr(
                    context,
                    com.google.android.material.R.attr.colorPrimaryFixed,
                )
            )

            binding.root.background = backgroundDrawable
        }
    }

    fun setDrawableVisibility(visible: Boolean) {
        binding.addToCartIcon.isVisible = visible
    }

    fun setPrice(price: Double) {
        // For example, 3.5 with no reward and offered false shows the formatted price, offered
        // true shows the free text, and a reward shows its nbPoints. offered null with no reward
        // also reaches the points branch and shows 0.
        binding.addToCartPrice.text = when {
            (reward == null) && (offered == false) -> when {
                price <= 0 -> ""
                else -> context.getString(R.string.price, price)
            }

            offered == true -> context.resources.getString(R.string.free)
            else -> context.getString(R.string.used_points, reward?.nbPoints ?: 0)
        }
    }
}
