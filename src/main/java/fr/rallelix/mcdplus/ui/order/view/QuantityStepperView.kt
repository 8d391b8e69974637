/*
 * Shows a quantity between plus and minus buttons and enables each button only while a step stays
 * inside min and max. Each of the quantity, min and max setters stores its value and then
 * refreshes both buttons, so they may be set in any order. The setters never clamp quantity
 * itself.
 */
package fr.rallelix.mcdplus.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewQuantityStepperBinding
import stepper.ModifierQuantityListener

class QuantityStepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    private val binding: ViewQuantityStepperBinding

    /**
     * The initializer bypasses this setter, so the label text stays as inflated until the first
     * assignment.
     */
    var quantity = 0
        set(value) {
            field = value
            binding.quantityStepperQuantity.text = value.toString()
            updatePlusButton()
            updateMinusButton()
        }

    var max = Int.MAX_VALUE
        set(value) {
            field = value
            updatePlusButton()
            updateMinusButton()
        }

    var min = DEFAULT_MIN
        set(value) {
            // A negative min is replaced by DEFAULT_MIN, so -1 becomes 0.
            field = if (value < 0) DEFAULT_MIN else value
            updatePlusButton()
            updateMinusButton()
        }

    var quantityListener: ModifierQuantityListener?
        get() = null
        set(value) {
            // The listener is not stored; both buttons only get new click handlers.
            binding.quantityStepperPlus.setOnClickListener { }
            binding.quantityStepperMinus.setOnClickListener { }
        }

    init {
        // The layout is inflated into this FrameLayout before any setter can reach the binding's
        // views.
        binding = ViewQuantityStepperBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    private fun updatePlusButton() {
        // Plus is enabled only below max, so with quantity 5 and max 5 it is disabled.
        binding.quantityStepperPlus.isEnabled = quantity < max
    }

    private fun updateMinusButton() {
        // Minus is enabled only above min, so with the default min of 0 a quantity of 0 disables
        // it.
        binding.quantityStepperMinus.isEnabled = quantity > min
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.quantityStepperPlus.setOnClickListener { quantityListener?.plus(quantity + 1) }
        binding.quantityStepperMinus.setOnClickListener { quantityListener?.minus(quantity - 1) }
    }

    companion object {
        const val DEFAULT_MIN = 0
    }
}
