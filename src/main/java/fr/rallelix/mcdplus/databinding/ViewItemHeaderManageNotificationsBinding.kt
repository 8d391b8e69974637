/*
 * Binds the view_item_header_manage_notifications layout, whose FrameLayout root is also exposed
 * as viewAccountSectionHeader, to its single label text. bind needs only that label. When the
 * label is absent, bind throws a NullPointerException naming R.id.label. The inflate overloads
 * route every new view through bind.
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

class ViewItemHeaderManageNotificationsBinding private constructor(private val rootView: FrameLayout, val label: TextView, val viewAccountSectionHeader: FrameLayout) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewItemHeaderManageNotificationsBinding {
         // findChildViewById searches the root's children, not the root itself. The root fills
         // viewAccountSectionHeader by being passed in directly below.
         val label = ViewBindings.findChildViewById<View>(rootView, R.id.label) as TextView?
         return if (label != null) {
            // The FrameLayout cast runs only after the label is found, so a missing label is
            // reported before a wrong root type.
            val layout = rootView as FrameLayout
            // layout is passed as both rootView and viewAccountSectionHeader, so the two fields
            // are one view.
            ViewItemHeaderManageNotificationsBinding(
               layout,
               label,
               layout
            )
         } else {
            throw NullPointerException(
               "Missing required view with ID: " +
                  rootView.getResources().getResourceName(R.id.label)
            )
         }
      }

      @JvmStatic
      fun inflate(inflater: LayoutInflater): ViewItemHeaderManageNotificationsBinding {
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewItemHeaderManageNotificationsBinding {
         val view: View = inflater.inflate(
            R.layout.view_item_header_manage_notifications,
            parent,
            false
         )
         if (attachToParent) {
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   override fun getRoot(): FrameLayout {
      return this.rootView
   }
}
