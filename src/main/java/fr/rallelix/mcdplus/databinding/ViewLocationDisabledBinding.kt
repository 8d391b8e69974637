/*
 * Binds the view_location_disabled layout: a MaterialButton, a pin image, a title and body text,
 * and a ConstraintLayout root that is also exposed as locationDisabledContainer. bind checks
 * button, pin, text and title in turn and throws a NullPointerException naming the first missing
 * one. The inflate overloads inflate the view without attaching it, optionally add it to a parent,
 * and return bind's result.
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
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

class ViewLocationDisabledBinding private constructor(private val rootView: ConstraintLayout, val locationDisabledButton: MaterialButton, val locationDisabledContainer: ConstraintLayout, val locationDisabledPin: ImageView, val locationDisabledText: TextView, val locationDisabledTitle: TextView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewLocationDisabledBinding {
         // missingId starts at the button id and is advanced before each later lookup, which keeps
         // the error message tied to the lookup that returned null.
         var missingId = R.id.location_disabled_button
         val locationDisabledButton = ViewBindings.findChildViewById<View>(rootView, R.id.location_disabled_button) as MaterialButton?
         if (locationDisabledButton != null) {
            // The root cast comes right after the button is found, so a root that is not a
            // ConstraintLayout fails here, before pin, text or title are checked.
            val layout = rootView as ConstraintLayout
            missingId = R.id.location_disabled_pin
            val locationDisabledPin = ViewBindings.findChildViewById<View>(rootView, R.id.location_disabled_pin) as ImageView?
            if (locationDisabledPin != null) {
               missingId = R.id.location_disabled_text
               val locationDisabledText = ViewBindings.findChildViewById<View>(rootView, R.id.location_disabled_text) as TextView?
               if (locationDisabledText != null) {
                  missingId = R.id.location_disabled_title
                  val locationDisabledTitle = ViewBindings.findChildViewById<View>(rootView, R.id.location_disabled_title) as TextView?
                  return if (locationDisabledTitle != null) {
                     // layout is passed as both rootView and locationDisabledContainer, so these
                     // two fields are one view.
                     ViewLocationDisabledBinding(
                        layout,
                        locationDisabledButton,
                        layout,
                        locationDisabledPin,
                        locationDisabledText,
                        locationDisabledTitle
                     )
                  } else {
                     throw NullPointerException(
                        "Missing required view with ID: " +
                           rootView.getResources().getResourceName(missingId)
                     )
                  }
               } else {
                  throw NullPointerException(
                     "Missing required view with ID: " +
                        rootView.getResources().getResourceName(missingId)
                  )
               }
            } else {
               throw NullPointerException(
                  "Missing required view with ID: " +
                     rootView.getResources().getResourceName(missingId)
               )
            }
         } else {
            throw NullPointerException(
               "Missing required view with ID: " +
                  rootView.getResources().getResourceName(missingId)
            )
         }
      }

      @JvmStatic
      fun inflate(inflater: LayoutInflater): ViewLocationDisabledBinding {
         // Only one three-argument overload exists, so the bare null resolves to ViewGroup?
         // without an explicit cast.
         return inflate(inflater, null, false)
      }

      @JvmStatic
      fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewLocationDisabledBinding {
         // Inflating with attachToRoot false keeps inflate's return value as the layout's own
         // root, the view bind expects. With true, inflate would return the parent instead.
         val view: View = inflater.inflate(R.layout.view_location_disabled, parent, false)
         if (attachToParent) {
            // The view is appended as the parent's last child. A null parent throws at the !!.
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   override fun getRoot(): ConstraintLayout {
      // The root is returned typed as ConstraintLayout and is the same object as
      // locationDisabledContainer.
      return this.rootView
   }
}
