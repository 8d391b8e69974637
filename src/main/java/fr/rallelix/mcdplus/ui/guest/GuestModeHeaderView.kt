/*
 * Guest-mode header frame layout whose view binding comes from a wrapping delegate, with that
 * property also exposed reflectively in a companion array.
 */
package fr.rallelix.mcdplus.ui.guest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewGuestModeHeaderBinding
import app.ui.WrappedDelegate
import kotlin.reflect.KProperty

class GuestModeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs, 0) {

    /**
     * Built from the binding class and this view; the property is also listed in
     * bindingProperties.
     */
    val binding by WrappedDelegate(
        ViewGuestModeHeaderBinding::class.java,
        this
    )

    companion object {
        /** The view's delegated properties, which the header's click listener reads first. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(GuestModeHeaderView::binding)
    }
}
