package app.news.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.news2.NewsState
import app.theme.LocalMcDoSpacing
import coil.compose.rememberAsyncImagePainter
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.news.NewsItem

/*
 * The three pieces NewsCards.kt calls that exist nowhere else (no Kotlin body and no compiled lambda draws them):
 * each is the plainest composable that shows the data its caller hands it.
 */

/**
 * The news screen's list (newsContent's content, under its pull-to-refresh): one newsItem per news of [state], a
 * click handing that news to [onClick]. Nothing in the project says what isFromRef changes in the list, so it
 * changes nothing here.
 */
@Composable
fun newsList(state: NewsState, isFromRef: Boolean, onClick: (NewsItem) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(state.newses) { news ->
            newsItem(news) { onClick(news) }
        }
    }
}

/**
 * The inside of a news banner card (newsBanner): the news' banner image filling the card, with the "in your
 * favourite restaurant" badge (ratingStars, which nothing else calls) over its top-start corner for news tied to
 * the favourite restaurant, as newsItem does with ratingFooter.
 */
@Composable
fun newsBannerContent(news: NewsItem) {
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = rememberAsyncImagePainter(
                model = news.urlImageBanner,
                placeholder = painterResource(R.drawable.placeholder_news),
                error = painterResource(R.drawable.placeholder_news)
            ),
            contentDescription = news.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        if (news.inFavoriteRestaurant) {
            ratingStars(Modifier.align(Alignment.TopStart).padding(LocalMcDoSpacing.current.xthin))
        }
    }
}

/** The arrow after the news section's "see all" title (newsSection's seeMoreAction). */
@Composable
fun seeMoreIcon() {
    Icon(painter = painterResource(R.drawable.ic_arrow), contentDescription = null)
}
