/*
 * A framed view that inflates the help-support layout into itself and passes a click listener on
 * to its contact-support button.
 */
package fr.rallelix.mcdplus.ui.home.help

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewOpenHelpSupportBinding

class OpenHelpSupportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    val binding = ViewOpenHelpSupportBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )

    /**
     * Each assignment replaces the button's listener, and null clears it; the field keeps the last
     * value set.
     */
    var contactSupportClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.contactSupportButton.setOnClickListener(value)
        }
}
