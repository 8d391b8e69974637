/*
 * Bound layout with a button that opens a QR code and an optional description line.
 */
package fr.rallelix.mcdplus.ui.order.recap.gethelp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import bindingdelegate.ViewGroupViewBindingDelegate
import fr.rallelix.mcdplus.databinding.ViewOpenQrcodeBinding

class OpenQRCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewOpenQrcodeBinding by ViewGroupViewBindingDelegate(ViewOpenQrcodeBinding::class.java, this)

    var onQRCodeClick: View.OnClickListener? = null
        set(value) {
            // Stored and forwarded to the button; null removes the handler.
            field = value
            binding.openQrCode.setOnClickListener(value)
        }

    fun setDescriptionText(sequence: CharSequence?) {
        // Null hides the description; any non-null text, even an empty one, shows it.
        binding.displayQrCodeDescription.isGone = sequence == null
        binding.displayQrCodeDescription.text = sequence
    }
}
