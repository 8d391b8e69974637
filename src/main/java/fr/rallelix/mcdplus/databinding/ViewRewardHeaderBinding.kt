/*
 * Gives typed access to a reward header layout: a ConstraintLayout root holding an image, two text
 * views and a point progress view. The one-argument inflate delegates with no parent. The
 * three-argument form inflates unattached, optionally adds the root to the parent, and ends in
 * bind. bind resolves every child by id and throws before building the binding if any is missing,
 * so a returned binding never holds null views.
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

import fr.rallelix.mcdplus.ui.fidelity.rewards.reward.RewardPointProgressView


class ViewRewardHeaderBinding private constructor(
  private val rootView: ConstraintLayout,
  @JvmField val carret: ImageView,
  @JvmField val pointsTextView: TextView,
  @JvmField val productsTextView: TextView,
  @JvmField val progress: RewardPointProgressView
) : ViewBinding {

  override fun getRoot(): ConstraintLayout = rootView

  companion object {

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewRewardHeaderBinding = inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewRewardHeaderBinding {
      val root = inflater.inflate(R.layout.view_reward_header, parent, false)
      if (attachToParent) {
        // Reached only when attachToParent is true; a null parent then throws from the !!
        // assertion.
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewRewardHeaderBinding {
      // Each view is looked up among the children of the root.
      val carret = ViewBindings.findChildViewById<View>(rootView, R.id.carret) as ImageView?
      if (carret == null) {
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // names the view.
        val missingId = rootView.resources.getResourceName(R.id.carret)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // Lookups run in field order, so when several views are missing only the first one, carret,
      // is reported.
      val pointsTextView = ViewBindings.findChildViewById<View>(rootView, R.id.points_textView) as TextView?
      if (pointsTextView == null) {
        val missingId = rootView.resources.getResourceName(R.id.points_textView)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val productsTextView = ViewBindings.findChildViewById<View>(rootView, R.id.products_textView) as TextView?
      if (productsTextView == null) {
        val missingId = rootView.resources.getResourceName(R.id.products_textView)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val progress = ViewBindings.findChildViewById<View>(rootView, R.id.progress) as RewardPointProgressView?
      if (progress == null) {
        val missingId = rootView.resources.getResourceName(R.id.progress)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return ViewRewardHeaderBinding(rootView as ConstraintLayout, carret, pointsTextView,
          productsTextView, progress)
    }
  }
}
