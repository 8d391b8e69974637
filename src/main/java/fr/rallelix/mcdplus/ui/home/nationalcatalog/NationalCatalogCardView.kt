/*
 * A home-screen card that gets the national-catalog layout through a binding delegate and wires
 * its discover-menu button to a listener supplied by the caller.
 */
package fr.rallelix.mcdplus.ui.home.nationalcatalog

import app.compat.DeviceCompat
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.ViewNationalCatalogCardBinding
import kotlin.jvm.JvmOverloads
import viewbinding.ViewGroupViewBindingDelegate

/**
 * CardView to display "Discover the national catalog" view in home screen
 */
class NationalCatalogCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    val binding by ViewGroupViewBindingDelegate(ViewNationalCatalogCardBinding::class.java, this)

    /**
     * Each assignment also marks the header as an accessibility heading and sets its title text.
     * The header is therefore configured only after this listener has been assigned at least once,
     * even if the value was null.
     */
    var onDiscoverTheMenuClick: View.OnClickListener? = null
        set(value) {
            field = value
            binding.discoverMenu.setOnClickListener(value)
            DeviceCompat.setAccessibilityHeading(binding.headerNationalCatalog)
            binding.headerNationalCatalog.text = context.getText(R.string.new_mcdo_menu_title)
        }
}
