/*
 * Wraps the account section header, a FrameLayout root holding a single label TextView. bind finds
 * the label, and the inflate overloads create the header and feed it to bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewAccountSectionHeaderBinding private constructor(
  private val rootView: FrameLayout,
  val label: TextView,
  val viewAccountSectionHeader: FrameLayout,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ViewAccountSectionHeaderBinding {
      // Only one child is required, so no id variable is tracked and a failure always names label.
      val label = ViewBindings.findChildViewById<View>(view, R.id.label) as TextView?
      if (label == null) {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.label)}")
      }

      // The same FrameLayout is passed as both rootView and viewAccountSectionHeader.
      return ViewAccountSectionHeaderBinding(view as FrameLayout, label, view)
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewAccountSectionHeaderBinding =
      inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean,
    ): ViewAccountSectionHeaderBinding {
      // parent supplies layout params only; addView runs just when attachToParent is true, and
      // parent must then be non-null.
      val root = inflater.inflate(R.layout.view_account_section_header, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }
  }
}
