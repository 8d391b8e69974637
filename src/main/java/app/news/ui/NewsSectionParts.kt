package app.news.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.news2.RestaurantRefViewModel
import app.ui.components.ScreenTopBar
import app.news2.NewsState
import app.theme.LocalMcDoSpacing
import coil.compose.rememberAsyncImagePainter
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.news.NewsItem

/*
 * The pieces NewsCards.kt and NewsScreen.kt call that exist nowhere else (no Kotlin body and no compiled lambda draws them):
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

/**
 * The news screen's body (newsScreen's content): the list of the view model's state under its pull-to-refresh
 * (newsContent). A click sends the news on the view model's commands, which newsScreen hands to its navigation; a pull
 * asks the view model for a new load (sharedEvents, as FunctionRefInvoker kind 3 does).
 */
@Composable
fun newsScreenContent(
    uiItems: State<NewsState>,
    isRestInMenuLoading: Boolean,
    newsViewModel: RestaurantRefViewModel,
    paddingValues: PaddingValues,
) {
    newsContent(
        state = uiItems.value,
        isFromRef = isRestInMenuLoading,
        modifier = Modifier.padding(paddingValues),
        onClick = { newsViewModel.commandChannel.trySend(it) },
        refresh = { newsViewModel.sharedEvents.tryEmit(Unit) },
    )
}

/** The news screen's top bar: its title and the back arrow. */
@Composable
fun newsTopBar(navigateBack: () -> Unit) {
    ScreenTopBar(title = stringResource(R.string.new_all_news_title), onBack = navigateBack)
}
