/*
 * A screen that collects the view model's UI state in a lifecycle-aware way and lays it out in a
 * Scaffold under a top bar. Items emitted on the view model's command flow are observed as events
 * and passed to navigateToOrOpenNews.
 */
package app.news.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.ObserveEvents
import app.events2.rememberFlowInScope
import app.news2.RestaurantRefViewModel
import fr.rallelix.mcdplus.domain.news.NewsItem
import kotlinx.coroutines.flow.Flow

@Composable
fun newsNavigation(
    items: Flow<NewsItem>,
    command: (NewsItem) -> Unit
) {
    ObserveEvents(
        events = items,
        onEvent = { command(it) }
    )
}

@Composable
fun newsScreen(
    newsViewModel: RestaurantRefViewModel,
    isRestInMenuLoading: Boolean,
    navigateBack: () -> Unit,
    navigateToOrOpenNews: (NewsItem) -> Unit
) {
    // The value is collected only while the lifecycle is at least STARTED. The State object is
    // passed down, so it is read inside the content.
    val uiItems = newsViewModel.uiState.collectAsStateWithLifecycle()
    val newsFlow = rememberFlowInScope(newsViewModel.commandFlow)
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = { newsTopBar(navigateBack) },
        content = { paddingValues ->
            newsScreenContent(uiItems, isRestInMenuLoading, newsViewModel, paddingValues)
        }
    )
    // This sits outside the Scaffold, so each emitted NewsItem triggers navigation no matter what
    // the content shows.
    newsNavigation(items = newsFlow, command = navigateToOrOpenNews)
}
