/*
 * Binds the view_ingredient_item layout, a LinearLayout root holding a product name, a guideline
 * and a product picture. bind looks them up in that order, throws a NullPointerException naming
 * the first one missing, and casts the root last. The inflate overloads produce a detached view,
 * optionally add it to a parent, and return bind's result.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

class ViewIngredientItemBinding private constructor(private val rootView: LinearLayout, val productName: TextView, val productNameGuidline: Guideline, val productPicture: ImageView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewIngredientItemBinding {
         var missingId = R.id.product_name
         val productName = ViewBindings.findChildViewById<View>(rootView, R.id.product_name) as TextView?
         if (productName != null) {
            missingId = R.id.product_name_guidline
            // This lookup needs a Guideline with exactly this id. A view of another class under
            // this id throws ClassCastException instead of producing the message below.
            val productNameGuidline = ViewBindings.findChildViewById<View>(rootView, R.id.product_name_guidline) as Guideline?
            if (productNameGuidline != null) {
               missingId = R.id.product_picture
               val productPicture = ViewBindings.findChildViewById<View>(rootView, R.id.product_picture) as ImageView?
               return if (productPicture != null) {
                  // The root cast comes after all three lookups, so a root that is not a
                  // LinearLayout is reported only once every child exists.
                  ViewIngredientItemBinding(rootView as LinearLayout, productName, productNameGuidline, productPicture)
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
      fun inflate(inflater: LayoutInflater): ViewIngredientItemBinding {
         // With a null parent and no attaching, the returned view has no layout params from a
         // parent and sits outside any hierarchy.
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewIngredientItemBinding {
         val view: View = inflater.inflate(R.layout.view_ingredient_item, parent, false)
         if (attachToParent) {
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   /**
    * The override narrows the type to LinearLayout, so orientation and other LinearLayout methods
    * are available without a cast.
    */
   override fun getRoot(): LinearLayout {
      return this.rootView
   }
}
