/*
 * Connects the view_compliance_checkmark_item layout to typed fields for its root, an icon image
 * and a label text. Callers either inflate the layout through the companion inflate overloads,
 * which all end in bind, or pass an already inflated root to bind directly. bind looks up each
 * required child and either builds the instance or throws an error naming the first absent view.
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

class ViewComplianceCheckmarkItemBinding private constructor(private val rootView: ConstraintLayout, val categoryItem: ConstraintLayout, val icon: ImageView, val label: TextView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewComplianceCheckmarkItemBinding {
         // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
         // ClassCastException before missing children are checked.
         val layout = rootView as ConstraintLayout
         // missingId always holds the id being looked up, so whichever throw is reached names that
         // view. For example, when icon is found but label is not, it has already moved on to
         // R.id.label.
         var missingId = R.id.icon
         val icon = ViewBindings.findChildViewById<View>(rootView, R.id.icon) as ImageView?
         if (icon != null) {
            missingId = R.id.label
            val label = ViewBindings.findChildViewById<View>(rootView, R.id.label) as TextView?
            return if (label != null) {
               // The same layout object fills both rootView and categoryItem, so the two fields
               // refer to one view.
               ViewComplianceCheckmarkItemBinding(
                  layout,
                  layout,
                  icon,
                  label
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
      }

      @JvmStatic
      fun inflate(inflater: LayoutInflater): ViewComplianceCheckmarkItemBinding {
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewComplianceCheckmarkItemBinding {
         // attachToRoot is always false, so inflate returns this layout's own root, which is the
         // view bind needs.
         val view: View = inflater.inflate(
            R.layout.view_compliance_checkmark_item,
            parent,
            false
         )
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
