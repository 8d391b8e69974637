/*
 * Gives typed access to a card layout with a title, a detail text and an image. inflate creates
 * the tree unattached and attaches it only when asked, then bind resolves each child by id. A
 * missing child stops binding with a NullPointerException naming the resource, and a root that is
 * not a MaterialCardView fails the final cast.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView
import com.md.mcdonalds.gomcdo.R


class ViewSolutionBinding private constructor(
  private val rootView: MaterialCardView,
  @JvmField val solutionDetail: TextView,
  @JvmField val solutionImage: ImageView,
  @JvmField val solutionTitle: TextView
) : ViewBinding {

  override fun getRoot(): MaterialCardView = rootView

  companion object {

    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewSolutionBinding = inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewSolutionBinding {
      // The root is inflated with parent for layout params but without attaching, so the returned
      // view is the card itself.
      val root = inflater.inflate(R.layout.view_solution, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewSolutionBinding {
      // Each view is looked up among the children of the root.
      val solutionDetail = ViewBindings.findChildViewById<View>(rootView, R.id.solution_detail) as TextView?
      if (solutionDetail == null) {
        val missingId = rootView.resources.getResourceName(R.id.solution_detail)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // Checked after solution_detail, so if both are missing the message names solution_detail.
      val solutionImage = ViewBindings.findChildViewById<View>(rootView, R.id.solution_image) as ImageView?
      if (solutionImage == null) {
        val missingId = rootView.resources.getResourceName(R.id.solution_image)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val solutionTitle = ViewBindings.findChildViewById<View>(rootView, R.id.solution_title) as TextView?
      if (solutionTitle == null) {
        val missingId = rootView.resources.getResourceName(R.id.solution_title)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // Arguments follow the constructor order of detail, image, title.
      return ViewSolutionBinding(rootView as MaterialCardView, solutionDetail, solutionImage,
          solutionTitle)
    }
  }
}
