/*
 * Frame layout for the favorite restaurant headband; callers reach its child views through
 * binding.
 */
package fr.rallelix.mcdplus.ui.news

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.FavoriteRestaurantHeadbandViewBinding
import viewbinding.ViewGroupViewBindingDelegate
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * The context given to FrameLayout is first wrapped by MaterialThemeOverlay, so a theme overlay
 * declared in attrs applies to this view.
 */
class FavoriteRestaurantHeadBandView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(MaterialThemeOverlay.wrap(context, attrs, 0, 0), attrs, 0, 0) {

    val binding: FavoriteRestaurantHeadbandViewBinding by ViewGroupViewBindingDelegate(
        FavoriteRestaurantHeadbandViewBinding::class.java,
        this
    )
}
