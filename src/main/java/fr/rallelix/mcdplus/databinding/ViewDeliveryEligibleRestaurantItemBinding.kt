/*
 * Binds the view_delivery_eligible_restaurant_item layout, exposing a guideline, a button and two
 * text views alongside its ConstraintLayout root. bind checks the four required children in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names it.
 * The inflate overloads only produce the view and then defer to bind, so every returned instance
 * has all fields set.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewDeliveryEligibleRestaurantItemBinding private constructor(private val rootView: ConstraintLayout, val guideline: Guideline, val restaurantButton: Button, val restaurantDetails: TextView, val restaurantName: TextView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewDeliveryEligibleRestaurantItemBinding {
         var missingId = R.id.guideline
         // A view with this id that is not a Guideline makes the cast throw ClassCastException.
         // Only a missing view yields null and leads to the named NullPointerException below.
         val guideline = ViewBindings.findChildViewById<View>(rootView, R.id.guideline) as Guideline?
         if (guideline != null) {
            missingId = R.id.restaurant_button
            val restaurantButton = ViewBindings.findChildViewById<View>(rootView, R.id.restaurant_button) as Button?
            if (restaurantButton != null) {
               missingId = R.id.restaurant_details
               val restaurantDetails = ViewBindings.findChildViewById<View>(rootView, R.id.restaurant_details) as TextView?
               if (restaurantDetails != null) {
                  missingId = R.id.restaurant_name
                  val restaurantName = ViewBindings.findChildViewById<View>(rootView, R.id.restaurant_name) as TextView?
                  return if (restaurantName != null) {
                     // The root is cast only after all four children are found, so a missing child
                     // is reported before a wrong root type.
                     ViewDeliveryEligibleRestaurantItemBinding(
                        rootView as ConstraintLayout,
                        guideline,
                        restaurantButton,
                        restaurantDetails,
                        restaurantName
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
      fun inflate(inflater: LayoutInflater): ViewDeliveryEligibleRestaurantItemBinding {
         // Passing a null parent gives the inflater no parent from which to build layout params,
         // so the root's layout attributes are not applied and the view comes back detached.
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewDeliveryEligibleRestaurantItemBinding {
         // attachToRoot stays false so inflate returns the layout's root rather than the parent,
         // which is the view bind expects. Attaching is done separately below.
         val view: View = inflater.inflate(
            R.layout.view_delivery_eligible_restaurant_item,
            parent,
            false
         )
         if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or the !! throws a
            // NullPointerException.
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   override fun getRoot(): ConstraintLayout {
      return this.rootView
   }
}
