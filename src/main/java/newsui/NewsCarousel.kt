package newsui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.message.sheet.CarouselActions
import app.news.ui.newsSection
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.ui.news.component.NewsCarouselView

/**
 * The news carousel's content (app.news.ui.NewsCarouselContentLambda kind 0 is its compiled form): the news
 * section drawn from the carousel view's title, items, loading flag and has-more flag. A carousel given no
 * actions gets callbacks that do nothing (remembered across recompositions; MultiCaseFunction kind 18, the
 * item callback, takes the NewsItem and returns Unit).
 */
@Composable
fun NewsCarousel(carousel: NewsCarouselView) {
    val actions = carousel.actions ?: remember { CarouselActions({ _: Any -> }, {}) }
    newsSection(
        carousel.title,
        carousel.items,
        carousel.loadingState.value,
        carousel.hasMoreItems,
        actions
    )
}
