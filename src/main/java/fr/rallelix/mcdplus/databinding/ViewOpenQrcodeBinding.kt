/*
 * Gives typed access to a ConstraintLayout-rooted layout with a description text, a divider and a
 * button. Both inflate overloads reach bind, which finds the three children by ID and throws a
 * NullPointerException naming the first one absent.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.design.list.ViewItemDivider

class ViewOpenQrcodeBinding private constructor(
    private val rootView: ConstraintLayout,
    val displayQrCodeDescription: TextView,
    val divider: ViewItemDivider,
    val openQrCode: MaterialButton
) : ViewBinding {
  /**
   * Returns the same ConstraintLayout that bind cast from the inflated view.
   */
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewOpenQrcodeBinding = inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewOpenQrcodeBinding {
      // Inflating with false and adding afterwards keeps the return value of inflate the layout
      // root, which bind needs.
      val root = inflater.inflate(R.layout.view_open_qrcode, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewOpenQrcodeBinding {
      var id = R.id.display_qr_code_description
      run missingId@{
        val displayQrCodeDescription = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.divider
        val divider = ViewBindings.findChildViewById<View>(rootView, id) as ViewItemDivider? ?: return@missingId

        id = R.id.open_qr_code
        val openQrCode = ViewBindings.findChildViewById<View>(rootView, id) as MaterialButton? ?: return@missingId

        return ViewOpenQrcodeBinding(rootView as ConstraintLayout, displayQrCodeDescription, divider,
            openQrCode)
      }
      // Example: a layout lacking the button leaves id at R.id.open_qr_code, so the message names
      // that entry.
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
