/*
 * Wraps a bound layout with a manual order-injection button and an explanation text; the host
 * supplies both the click listener and the text.
 */
package fr.rallelix.mcdplus.ui.order.recap.gethelp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import bindingdelegate.ViewGroupViewBindingDelegate
import fr.rallelix.mcdplus.databinding.ViewGetHelpInjectOrderBinding

class GetHelpInjectOrderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewGetHelpInjectOrderBinding by ViewGroupViewBindingDelegate(ViewGetHelpInjectOrderBinding::class.java, this)

    var inject: View.OnClickListener? = null
        set(value) {
            field = value
            binding.injectOrderManually.setOnClickListener(value)
        }

    fun setExplanation(explanation: CharSequence) {
        binding.injectOrderExplanation.text = explanation
    }
}
