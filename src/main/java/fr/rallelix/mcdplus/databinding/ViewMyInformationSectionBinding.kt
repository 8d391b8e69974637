/*
 * Binds a layout whose ConstraintLayout root holds a cta image, label and value texts and a
 * divider, and exposes them as typed fields. inflate creates the view and hands it to bind, which
 * resolves each child by ID and throws a NullPointerException naming the first absent one.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.design.list.ViewItemDivider

/**
 * rootView and viewAddToCart are the same object, and getRoot returns it.
 */
class ViewMyInformationSectionBinding private constructor(
    private val rootView: ConstraintLayout,
    val cta: ImageView,
    val label: TextView,
    val value: TextView,
    val viewAddToCart: ConstraintLayout,
    val viewItemDivider: ViewItemDivider
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewMyInformationSectionBinding =
        inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewMyInformationSectionBinding {
      val root = inflater.inflate(R.layout.view_my_information_section, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewMyInformationSectionBinding {
      var id = R.id.cta
      run missingId@{
        // The nullable cast lets a missing view fall through to the throw, while a view of the
        // wrong type throws ClassCastException instead.
        val cta = ViewBindings.findChildViewById<View>(rootView, id) as ImageView? ?: return@missingId

        id = R.id.label
        val label = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        id = R.id.value
        val value = ViewBindings.findChildViewById<View>(rootView, id) as TextView? ?: return@missingId

        val viewAddToCart = rootView as ConstraintLayout

        id = R.id.viewItemDivider
        val viewItemDivider = ViewBindings.findChildViewById<View>(rootView, id) as ViewItemDivider? ?: return@missingId

        return ViewMyInformationSectionBinding(viewAddToCart, cta, label, value, viewAddToCart,
            viewItemDivider)
      }
      // Reached only when a lookup returned null; getResourceName turns the stored id into a
      // package:type/name string for the message.
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
