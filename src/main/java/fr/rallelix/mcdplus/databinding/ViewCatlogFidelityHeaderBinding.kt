/*
 * Binds the catalog fidelity header, whose views are inflated straight into a parent supplied by
 * the caller instead of getting a root of their own. inflate attaches the layout under parent and
 * then binds against parent itself, finding the expiration text, a NoticeTextView and the points
 * text by ID.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.info.NoticeTextView

class ViewCatlogFidelityHeaderBinding private constructor(
  private val rootView: View,
  val expirationDateTextView: TextView,
  val noticeUsedPointsCart: NoticeTextView,
  val pointsTextView: TextView,
) : ViewBinding {
  /**
   * The root is typed only as View because bind receives the parent the layout was inflated into,
   * not a layout-specific root.
   */
  override fun getRoot(): View = rootView

  companion object {
    @JvmStatic
    fun bind(view: View): ViewCatlogFidelityHeaderBinding {
      // id follows each lookup so a failure names the missing child; e.g. if the first two
      // children are found and points_textView is not, the message names points_textView.
      var id = R.id.expiration_date_textView
      val expirationDateTextView = ViewBindings.findChildViewById<View>(view, R.id.expiration_date_textView) as TextView?
      if (expirationDateTextView != null) {
        id = R.id.notice_used_points_cart
        val noticeUsedPointsCart = ViewBindings.findChildViewById<View>(view, R.id.notice_used_points_cart) as NoticeTextView?
        if (noticeUsedPointsCart != null) {
          id = R.id.points_textView
          val pointsTextView = ViewBindings.findChildViewById<View>(view, R.id.points_textView) as TextView?
          if (pointsTextView != null) {
            return ViewCatlogFidelityHeaderBinding(view, expirationDateTextView, noticeUsedPointsCart,
                pointsTextView)
          }
        }
      }
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
    ): ViewCatlogFidelityHeaderBinding {
      // There is no overload without a parent: the layout can only be inflated into an existing
      // parent, so a null parent fails at once.
      if (parent == null) {
        throw NullPointerException("parent")
      }
      // This two-argument inflate attaches to parent and its result is ignored. bind then runs on
      // parent, so the three IDs are searched among all of parent's children, not only the ones
      // just added.
      inflater.inflate(R.layout.view_catlog_fidelity_header, parent)
      return bind(parent)
    }
  }
}
