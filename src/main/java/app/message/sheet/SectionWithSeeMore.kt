@file:JvmName("WidgetsKt")
@file:JvmMultifileClass

package app.message.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.news.ui.newsBanner
import fr.rallelix.mcdplus.domain.news.NewsItem

/**
 * The home's news section (app.news.ui.newsSection calls it; compiled, it is WidgetsKt.SectionWithSeeMore, as
 * app.notifications.permission.ComposableBlock kind 2 calls it). Its item content is offers.card.OfferItemLambda
 * kind 10, newsBanner(news, onItemClicked), which no project file creates. No body of the section exists anywhere:
 * this is the plainest one that shows the data — a title row whose [seeMoreTitle] and [seeMoreAction] run
 * offerActions.onAllItemsClicked, shown when [enableCarousel] (newsSection hands it the carousel's has-more flag), then
 * the news as a horizontal carousel of banners.
 */
@Composable
fun SectionWithSeeMore(
    title: String,
    items: List<NewsItem>,
    offerActions: CarouselActions,
    enableCarousel: Boolean,
    seeMoreTitle: String,
    seeMoreAction: @Composable () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        sectionHeader(title, enableCarousel, offerActions.onAllItemsClicked) {
            Text(seeMoreTitle, style = MaterialTheme.typography.labelLarge)
            seeMoreAction()
        }
        carousel(items, offerActions) { news, onItemClicked ->
            // A banner keeps its 16:9 ratio, so it needs a width in the row.
            Box(Modifier.width(300.dp)) { newsBanner(news, onItemClicked) }
        }
    }
}

/**
 * A carousel section's title row: the title, then, when [showSeeMore], the [seeMore] content, which runs
 * [onSeeMore] when clicked (the news section here, the offer sections of offers.card).
 */
@Composable
fun sectionHeader(title: String, showSeeMore: Boolean, onSeeMore: () -> Unit, seeMore: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (showSeeMore) {
            Row(Modifier.clickable(onClick = onSeeMore), verticalAlignment = Alignment.CenterVertically) {
                seeMore()
            }
        }
    }
}
