/*
 * Android view that draws a carousel of news items with Compose, passing the view itself to
 * NewsCarousel inside ThemedBox.
 */
package fr.rallelix.mcdplus.ui.news.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import theme.ThemedBox
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.ui.common.BaseCarouselView
import newsui.NewsCarousel

class NewsCarouselView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    BaseCarouselView<NewsItem>(context, attributeSet) {
    @Composable
    override fun Content() {
        ThemedBox {
            // The qualified this is needed because, inside the ThemedBox lambda, a bare this could
            // refer to the lambda's receiver rather than this view.
            NewsCarousel(this@NewsCarouselView)
        }
    }
}
