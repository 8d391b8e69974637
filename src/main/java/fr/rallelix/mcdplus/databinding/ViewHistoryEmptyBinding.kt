/*
 * Binds the view_history_empty layout, whose ConstraintLayout root doubles as
 * locationDisabledContainer, together with one required child, a title text. bind fails either on
 * the root cast or, when the title is missing, with a NullPointerException naming
 * location_disabled_title. The inflate overloads feed each new view to bind.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewHistoryEmptyBinding private constructor(private val rootView: ConstraintLayout, val locationDisabledContainer: ConstraintLayout, val locationDisabledTitle: TextView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewHistoryEmptyBinding {
         // The cast runs first, so a root of another class throws ClassCastException even when the
         // title is present.
         val layout = rootView as ConstraintLayout
         val locationDisabledTitle = ViewBindings.findChildViewById<View>(rootView, R.id.location_disabled_title) as TextView?
         return if (locationDisabledTitle != null) {
            // layout fills both rootView and locationDisabledContainer, so the two fields are one
            // view.
            ViewHistoryEmptyBinding(layout, layout, locationDisabledTitle)
         } else {
            throw NullPointerException(
               "Missing required view with ID: " +
                  rootView.getResources().getResourceName(R.id.location_disabled_title)
            )
         }
      }

      @JvmStatic
      fun inflate(inflater: LayoutInflater): ViewHistoryEmptyBinding {
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewHistoryEmptyBinding {
         val view: View = inflater.inflate(R.layout.view_history_empty, parent, false)
         if (attachToParent) {
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   override fun getRoot(): ConstraintLayout {
      return this.rootView
   }
}
