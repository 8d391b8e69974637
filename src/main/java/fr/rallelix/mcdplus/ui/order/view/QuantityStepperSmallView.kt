/*
 * Shows a quantity between a plus and a minus button and enables each button from quantity, min,
 * max and the free flag. Every setter stores its value and then recomputes both buttons, so the
 * properties may be assigned in any order. None of the setters clamps quantity; they only enable
 * or disable the buttons.
 */
package fr.rallelix.mcdplus.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewQuantityStepperSmallBinding
import stepper.ModifierQuantityListener

class QuantityStepperSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs, 0) {

    private val binding: ViewQuantityStepperSmallBinding

    /**
     * The initializer writes the field without running this setter, so the label and buttons keep
     * their layout state until quantity is first assigned.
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
            // Negative values fall back to DEFAULT_MIN, so setting -3 stores 0.
            field = if (value < 0) DEFAULT_MIN else value
            updatePlusButton()
            updateMinusButton()
        }

    var free = false
        set(value) {
            field = value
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
        // Binding must be set here, before any setter touches its views; attachToParent true adds
        // the layout as this FrameLayout's child.
        binding = ViewQuantityStepperSmallBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true
        )
    }

    private fun updatePlusButton() {
        // When free is true, plus is disabled whatever quantity and max are.
        if (free) {
            binding.quantityStepperPlus.isEnabled = !free
        } else {
            // With quantity 3 and max 3, plus is disabled; with quantity 2 it is enabled.
            binding.quantityStepperPlus.isEnabled = quantity < max
        }
    }

    private fun updateMinusButton() {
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
