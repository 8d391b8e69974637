/*
 * Gives typed access to a card layout's content container, image and headband view. The root must
 * be a MaterialCardView; inflate builds it from the layout resource, and bind checks for the three
 * children in order before constructing the binding.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.news.FavoriteRestaurantHeadBandView

class ViewNewsItemBinding private constructor(
    private val rootView: MaterialCardView,
    val contentLinearLayout: ConstraintLayout,
    val newsImageView: ImageView,
    val starFavoriteRestaurant: FavoriteRestaurantHeadBandView
) : ViewBinding {
  override fun getRoot(): MaterialCardView = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ViewNewsItemBinding = inflate(inflater, null, false)

    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ViewNewsItemBinding {
      // Inflating with false lets parent shape the layout params without the view being added
      // twice when the flag is true.
      val root = inflater.inflate(R.layout.view_news_item, parent, false)
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewNewsItemBinding {
      // The labelled run block acts as an early exit: any lookup that returns null jumps past the
      // return to the error below, with id still set to that lookup's ID.
      var id = R.id.content_linearLayout
      run missingId@{
        val contentLinearLayout = ViewBindings.findChildViewById<View>(rootView, id) as ConstraintLayout? ?: return@missingId

        id = R.id.news_imageView
        val newsImageView = ViewBindings.findChildViewById<View>(rootView, id) as ImageView? ?: return@missingId

        id = R.id.star_favorite_restaurant
        val starFavoriteRestaurant = ViewBindings.findChildViewById<View>(rootView, id) as FavoriteRestaurantHeadBandView? ?:
            return@missingId

        // The root is cast only after all children are found, so a missing child is reported
        // before a wrongly typed root.
        return ViewNewsItemBinding(rootView as MaterialCardView, contentLinearLayout, newsImageView,
            starFavoriteRestaurant)
      }
      val resourceName = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
