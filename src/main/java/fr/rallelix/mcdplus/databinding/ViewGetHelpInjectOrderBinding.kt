/*
 * Binds the view_get_help_inject_order layout, giving typed access to its explanation text and a
 * MaterialButton. bind resolves the explanation first and then the button, throwing a
 * NullPointerException that names whichever is absent. The inflate overloads create the view and
 * pass it through bind, so every instance they return has both fields set.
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

class ViewGetHelpInjectOrderBinding private constructor(private val rootView: ConstraintLayout, val injectOrderExplanation: TextView, val injectOrderManually: MaterialButton) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewGetHelpInjectOrderBinding {
         var missingId = R.id.inject_order_explanation
         // A null result means no child view carries this id. missingId already names that id for
         // the throw below.
         val injectOrderExplanation = ViewBindings.findChildViewById<View>(rootView, R.id.inject_order_explanation) as TextView?
         if (injectOrderExplanation != null) {
            missingId = R.id.inject_order_manually
            val injectOrderManually = ViewBindings.findChildViewById<View>(rootView, R.id.inject_order_manually) as MaterialButton?
            return if (injectOrderManually != null) {
               // The root is not looked up by id but cast directly, so it must be a
               // ConstraintLayout or this line throws ClassCastException.
               ViewGetHelpInjectOrderBinding(rootView as ConstraintLayout, injectOrderExplanation, injectOrderManually)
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
      fun inflate(inflater: LayoutInflater): ViewGetHelpInjectOrderBinding {
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewGetHelpInjectOrderBinding {
         // bind checks the inflated layout next, so if this layout lacks either id, every inflate
         // call throws.
         val view: View = inflater.inflate(R.layout.view_get_help_inject_order, parent, false)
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
