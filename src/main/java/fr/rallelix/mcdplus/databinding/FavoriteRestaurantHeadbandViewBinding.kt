package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.md.mcdonalds.gomcdo.R

/**
 * A view binding object for the file 'favorite_restaurant_headband_view.xml'.
 *
 */
class FavoriteRestaurantHeadbandViewBinding private constructor(
  /** The root view of this layout. */
  private val rootView: LinearLayout,
  val starImage: ImageView
) : ViewBinding {
  /**
   * The return type is LinearLayout because bind casts the layout root to that type.
   */
  override fun getRoot(): LinearLayout {
    return rootView
  }

  companion object {
    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): FavoriteRestaurantHeadbandViewBinding =
        inflate(inflater, null, false)

    /**
     * Inflates a view binding object from XML.
     *
     * @param inflater The inflate for generating the binding object.
     * @param parent The parents ViewGroup that will contain the inflated layout.
     */
    @JvmStatic
    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): FavoriteRestaurantHeadbandViewBinding {
      // The view is inflated unattached, then added once if attachToParent is true. A null parent
      // in that case throws.
      val root = inflater.inflate(
          R.layout.favorite_restaurant_headband_view,
          parent,
          false
      )
      if (attachToParent) {
        parent!!.addView(root)
      }
      return bind(root)
    }

    /**
     * Binds the specified view to a binding object.
     *
     * @param rootView The view tree to bind to this binding object.
     */
    @JvmStatic
    fun bind(rootView: View): FavoriteRestaurantHeadbandViewBinding {
      // The star image is required; without it, binding throws NullPointerException naming the ID.
      val starImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.star_image) ?: run {
          val missingId = rootView.getResources().getResourceName(R.id.star_image)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      // A root that is not a LinearLayout throws ClassCastException.
      return FavoriteRestaurantHeadbandViewBinding(rootView as LinearLayout, starImage)
    }
  }
}
