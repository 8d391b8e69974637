/*
 * Composables that draw news cards and their labels: a star label in two styles, a news section
 * that is hidden while loading, a pull-to-refresh news list, a clickable news image with an
 * optional favourite-restaurant badge, and an elevated banner card. Lists, banners and sections
 * pass the clicked NewsItem or carousel actions up to the caller. Colours, spacing and text come
 * from the theme, dimension resources or string resources.
 */
package app.news.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import app.message.sheet.CarouselActions
import app.message.sheet.SectionWithSeeMore
import app.news.labelWithIcon
import app.news2.NewsState
import app.theme.LocalMcDoSpacing
import app.theme.LocalAppTypography
import app.theme.SizeTokens
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.news.NewsItem
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Star label on a black rectangular strip, sized from dimension resources. The visible text and
 * the content description use the same string.
 */
@Composable
fun ratingStars(modifier: Modifier) {
    val description = stringResource(R.string.into_your_favorite_restaurant)
    val textStyle = LocalAppTypography.current.mentionText01
    val iconPadding = dimensionResource(R.dimen.xxsmall)
    val iconSpacing = dimensionResource(R.dimen.thin)
    val contentDescription = stringResource(R.string.into_your_favorite_restaurant)
    // Background is applied before padding, so the black fill covers the padded area around the
    // icon and text. iconTint = null passes the icon's colours through unchanged.
    labelWithIcon(
        text = description,
        style = textStyle,
        modifier = modifier
            .background(Color.Black, RectangleShape)
            .padding(horizontal = dimensionResource(R.dimen.small), vertical = dimensionResource(R.dimen.xthin)),
        iconTint = null,
        iconSpacing = iconSpacing,
        iconResId = R.drawable.ic_star,
        iconPadding = iconPadding,
        contentDescription = contentDescription
    )
}

/**
 * Footer variant of the star label. It uses the theme's primary colour and small shape, with
 * spacing from LocalMcDoSpacing instead of dimension resources.
 */
@Composable
fun ratingFooter(modifier: Modifier) {
    val description = stringResource(R.string.into_your_favorite_restaurant)
    val textStyle = MaterialTheme.typography.labelSmall
    val containerModifier = modifier.background(
        MaterialTheme.colorScheme.primary,
        MaterialTheme.shapes.small
    )
    labelWithIcon(
        text = description,
        style = textStyle,
        modifier = containerModifier.padding(
            horizontal = LocalMcDoSpacing.current.small,
            vertical = LocalMcDoSpacing.current.xthin
        ),
        iconTint = null,
        iconResId = R.drawable.ic_star
    )
}

@Composable
fun newsSection(
    headerTitle: String,
    news: List<NewsItem>,
    isNewsFromRefLoading: Boolean,
    newsFromRefHasErrors: Boolean,
    onOfferClick: CarouselActions
) {
    // While loading, the section emits nothing at all, with no placeholder. An error state does
    // not hide it.
    if (isNewsFromRefLoading) return
    
    SectionWithSeeMore(
        title = headerTitle,
        items = news,
        offerActions = onOfferClick,
        enableCarousel = newsFromRefHasErrors,
        seeMoreTitle = stringResource(R.string.news_see_all_button),
        seeMoreAction = { seeMoreIcon() }
    )
}

@Composable
fun newsContent(
    state: NewsState,
    isFromRef: Boolean,
    modifier: Modifier,
    onClick: (NewsItem) -> Unit,
    refresh: () -> Unit
) {
    // The refresh indicator follows state.isLoading, so it stays visible until the state reports
    // loading as finished. Each pull calls refresh.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        modifier = modifier,
        onRefresh = refresh,
        content = { newsList(state, isFromRef, onClick) }
    )
}

@Composable
fun newsItem(
    item: NewsItem,
    onClicked: () -> Unit
) {
    // Only news that carry a button link react to clicks.
    val isClickable = !item.urlButton.isNullOrBlank()
    // With enabled = false the Box ignores taps. For example, a null or blank urlButton never
    // reaches onClicked.
    val clickModifier = Modifier.clickable(
        enabled = isClickable,
        onClick = onClicked
    )
    Box(modifier = clickModifier) {
        // The placeholder drawable shows while the banner loads and also when it fails. FillWidth
        // scales the image to the full width, and the height follows its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(
                model = item.urlImageBanner,
                placeholder = painterResource(R.drawable.placeholder_news),
                error = painterResource(R.drawable.placeholder_news)
            ),
            contentDescription = item.title,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Box draws later children on top, so the badge overlays the image's bottom-end corner.
        if (item.inFavoriteRestaurant) {
            ratingFooter(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = LocalMcDoSpacing.current.xthin)
            )
        }
    }
}

@Composable
fun newsBanner(
    news: NewsItem,
    onNewsClick: (NewsItem) -> Unit
) {
    val elevation = SizeTokens.ELEVATION_MEDIUM
    // Width divided by height is about 1.78. A 360dp-wide card is therefore about 202.5dp tall.
    val modifier1 = Modifier.aspectRatio(1.7777778f)
    // Unlike newsItem, the whole card is always clickable, whatever urlButton holds.
    Card(
        modifier = modifier1.clickable(onClick = { onNewsClick(news) }),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
        content = { newsBannerContent(news) }
    )
}
