// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FavoriteRestaurantHeadBandView.kt no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of FavoriteRestaurantHeadBandView.kt dropped or edited so that it compiles:
// they name classes, kinds or library copies that the build does not hold under those names. The commits that
// changed the file give the proof for each: bdb1dd2a.
package fr.rallelix.mcdplus.ui.news
import sm.ViewBindingDelegate
import zm.wrapContext
class FavoriteRestaurantHeadBandView(
) : FrameLayout(wrapContext(context, attrs, 0, 0), attrs, 0, 0) {
    val binding: FavoriteRestaurantHeadbandViewBinding by ViewBindingDelegate(
    )
}
