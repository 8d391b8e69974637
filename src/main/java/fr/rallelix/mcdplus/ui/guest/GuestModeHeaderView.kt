package fr.rallelix.mcdplus.ui.guest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewGuestModeHeaderBinding
import viewbinding.ViewGroupBindingDelegate

class GuestModeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs, 0) {

    /**
     * The binding is resolved through a delegate tied to this view group; the default style
     * attribute is always 0.
     */
    val binding by ViewGroupBindingDelegate(
        ViewGuestModeHeaderBinding::class.java,
        this
    )
}
