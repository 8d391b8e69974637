/*
 * Binds the view_fidelity_history_item layout to seven typed children, mostly text views plus one
 * image and one nested ConstraintLayout, held next to the ConstraintLayout root. bind nests one
 * null check per child in a fixed order and throws at the first absent one, so an instance exists
 * only once every field is non-null. inflate creates the view detached, optionally adds it to a
 * parent and then calls bind.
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

class ViewFidelityHistoryItemBinding private constructor(private val rootView: ConstraintLayout, val date: TextView, val points: TextView, val pointsLabel: TextView, val pointsView: ConstraintLayout, val progress: ImageView, val restaurant: TextView, val type: TextView) : ViewBinding {
   companion object {
      @JvmStatic
      fun bind(rootView: View): ViewFidelityHistoryItemBinding {
         // missingId is reassigned just before each lookup and read only in the throw branches.
         // For example, if date, points and pointsLabel resolve but pointsView does not, missingId
         // is R.id.pointsView and the message ends with that id's resource name.
         var missingId = R.id.date
         val date = ViewBindings.findChildViewById<View>(rootView, R.id.date) as TextView?
         if (date != null) {
            missingId = R.id.points
            val points = ViewBindings.findChildViewById<View>(rootView, R.id.points) as TextView?
            if (points != null) {
               missingId = R.id.pointsLabel
               val pointsLabel = ViewBindings.findChildViewById<View>(rootView, R.id.pointsLabel) as TextView?
               if (pointsLabel != null) {
                  missingId = R.id.pointsView
                  // pointsView is a ConstraintLayout found among the root's children, separate
                  // from the root itself. A view with this id of any other class fails the cast
                  // instead of reaching the null check.
                  val pointsView = ViewBindings.findChildViewById<View>(rootView, R.id.pointsView) as ConstraintLayout?
                  if (pointsView != null) {
                     missingId = R.id.progress
                     val progress = ViewBindings.findChildViewById<View>(rootView, R.id.progress) as ImageView?
                     if (progress != null) {
                        missingId = R.id.restaurant
                        val restaurant = ViewBindings.findChildViewById<View>(rootView, R.id.restaurant) as TextView?
                        if (restaurant != null) {
                           missingId = R.id.type
                           val type = ViewBindings.findChildViewById<View>(rootView, R.id.type) as TextView?
                           return if (type != null) {
                              // Reached only after all seven lookups succeed. The root cast here
                              // can still throw ClassCastException if the layout's root is not a
                              // ConstraintLayout.
                              ViewFidelityHistoryItemBinding(
                                 rootView as ConstraintLayout,
                                 date,
                                 points,
                                 pointsLabel,
                                 pointsView,
                                 progress,
                                 restaurant,
                                 type
                              )
                           } else {
                              // getResourceName turns the numeric id into its full resource name
                              // for the message. It throws Resources.NotFoundException if the id
                              // is unknown to these resources.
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
      fun inflate(inflater: LayoutInflater): ViewFidelityHistoryItemBinding {
         // The result has no parent and must be added to a view hierarchy by the caller before it
         // can appear on screen.
         return inflate(inflater, null as ViewGroup?, false)
      }

      @JvmStatic
      fun inflate(
         inflater: LayoutInflater,
         parent: ViewGroup?,
         attachToParent: Boolean
      ): ViewFidelityHistoryItemBinding {
         // The view is inflated with attachToRoot false even when a parent is given, so the
         // returned view is this layout's root. The parent still supplies its layout params.
         val view: View = inflater.inflate(R.layout.view_fidelity_history_item, parent, false)
         if (attachToParent) {
            // addView appends the view as the parent's last child. A null parent fails here at the
            // !!.
            parent!!.addView(view)
         }

         return bind(view)
      }
   }

   override fun getRoot(): ConstraintLayout {
      return this.rootView
   }
}
