/*
 * Lets XML layouts embed the news carousel: CarouselView hosts Compose content that renders
 * NewsCarousel inside AppTheme.
 */
package fr.rallelix.mcdplus.ui.news

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import d9.AppTheme
import ys.CarouselView

class NewsCarouselView(
    context: Context,
    attrs: AttributeSet?
) : CarouselView(context, attrs, 0) {

    @Composable
    override fun Content() {
        AppTheme {
            NewsCarousel()
        }
    }
}
