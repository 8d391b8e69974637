/*
 * Binds the view_help_question layout, whose root is a MaterialCardView, to a question text and
 * two buttons. bind checks button1, button2 and question in that order and throws a
 * NullPointerException naming the first one missing. The card root is cast only once all three are
 * found. The inflate overloads return that same binding after optionally adding the card to a
 * parent.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.md.mcdonalds.gomcdo.R

class ViewHelpQuestionBinding private constructor(private val rootView: MaterialCardView, val button1: Button, val button2: Button, val question: TextView, val questionCardview: MaterialCardView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewHelpQuestionBinding {
         var missingId = R.id.button1
         // The buttons are typed as plain Button, so a MaterialButton or any other Button subclass
         // with this id passes the cast.
         val button1 = ViewBindings.findChildViewById<View>(rootView, R.id.button1) as Button?
         if (button1 != null) {
            missingId = R.id.button2
            val button2 = ViewBindings.findChildViewById<View>(rootView, R.id.button2) as Button?
            if (button2 != null) {
               missingId = R.id.question
               val question = ViewBindings.findChildViewById<View>(rootView, R.id.question) as TextView?
               return if (question != null) {
                  val cardView = rootView as MaterialCardView
                  // The card is passed twice, so rootView and questionCardview are the same
                  // object, and styling questionCardview also styles the view getRoot returns.
                  ViewHelpQuestionBinding(
                     cardView,
                     button1,
                     button2,
                     question,
                     cardView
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
      }

      @JvmStatic
      fun inflate(inflater: LayoutInflater): ViewHelpQuestionBinding {
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewHelpQuestionBinding {
         val view: View = inflater.inflate(R.layout.view_help_question, parent, false)
         if (attachToParent) {
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   /**
    * The return type is narrowed to MaterialCardView, so callers get card methods without a cast.
    */
   override fun getRoot(): MaterialCardView {
      return this.rootView
   }
}
