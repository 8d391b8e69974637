/*
 * Binds the view_item_onboarding layout to a title, a details text, an image and a Chip badge
 * under a ConstraintLayout root. bind resolves details, image, badge and title in that order, so
 * when several are missing the exception names the earliest. It builds the binding only when all
 * four are present. inflate(inflater) delegates to the three-argument overload with no parent,
 * which inflates the view detached and then calls bind.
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
import com.google.android.material.chip.Chip
import com.md.mcdonalds.gomcdo.R

class ViewItemOnboardingBinding private constructor(private val rootView: ConstraintLayout, val onboardingDetails: TextView, val onboardingImage: ImageView, val onboardingNewBadge: Chip, val onboardingTitle: TextView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewItemOnboardingBinding {
         // For example, if onboarding_details exists but onboarding_image does not, missingId has
         // just been set to R.id.onboarding_image, so that name appears in the message.
         var missingId = R.id.onboarding_details
         val onboardingDetails = ViewBindings.findChildViewById<View>(rootView, R.id.onboarding_details) as TextView?
         if (onboardingDetails != null) {
            missingId = R.id.onboarding_image
            val onboardingImage = ViewBindings.findChildViewById<View>(rootView, R.id.onboarding_image) as ImageView?
            if (onboardingImage != null) {
               missingId = R.id.onboarding_new_badge
               // The badge must be a Chip or a subclass of it. A plain TextView or any other view
               // with this id makes the cast throw ClassCastException.
               val onboardingNewBadge = ViewBindings.findChildViewById<View>(rootView, R.id.onboarding_new_badge) as Chip?
               if (onboardingNewBadge != null) {
                  missingId = R.id.onboarding_title
                  val onboardingTitle = ViewBindings.findChildViewById<View>(rootView, R.id.onboarding_title) as TextView?
                  return if (onboardingTitle != null) {
                     // All four children are non-null at this point, so the root cast is the only
                     // failure left.
                     ViewItemOnboardingBinding(rootView as ConstraintLayout, onboardingDetails, onboardingImage, onboardingNewBadge, onboardingTitle)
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
      fun inflate(inflater: LayoutInflater): ViewItemOnboardingBinding {
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewItemOnboardingBinding {
         // When a parent is given, it is used only to create layout params, because attachToRoot
         // is false. The view stays unattached unless attachToParent adds it next.
         val view: View = inflater.inflate(R.layout.view_item_onboarding, parent, false)
         if (attachToParent) {
            // If attachToParent is true while parent is null, the !! throws a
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
