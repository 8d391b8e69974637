// Left out of the build (build/left-out.txt): the first commit's lines that the built NewsCards.kt no longer holds
// (32 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NewsCards.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 79101d6c, a1211014,
// 8766652f.
package app.news.ui
import app.bottomsheet.PullToRefreshBox
import app.lambda.ColorSchemeLocal
import app.lambda.LocalMaterialTheme
import app.lambda.surfaceCard
import app.theme.FontCache
import app.theme.LocalCornerRadius
import app.theme.LocalMcDoColors
import app.theme.LocalMcDoTypography
import app.ui3.drawablePainter
import app.ui3.rememberUrlPainter
import app.ui3.stringById
fun ratingStars(modifier: Modifier) {
    val description = stringById(R.string.into_your_favorite_restaurant)
    val textStyle = LocalMaterialTheme.current.caption
    val iconPadding = dimenToDp(R.dimen.xxsmall)
    val iconSpacing = dimenToDp(R.dimen.thin)
    val contentDescription = stringById(R.string.into_your_favorite_restaurant)
    labelWithIcon(
        modifier = modifier
            .background(ColorSchemeLocal.current.colorSchemeBlack(), RectangleShape)
            .padding(horizontal = dimenToDp(R.dimen.small), vertical = dimenToDp(R.dimen.xthin)),
    )
}
fun ratingFooter(modifier: Modifier) {
    val description = stringById(R.string.into_your_favorite_restaurant)
    val textStyle = LocalMcDoTypography.current.labelSmall
    val containerModifier = modifier.background(
        LocalMcDoColors.current.primary.main,
        RoundedCornerShape(LocalCornerRadius.current.small)
    )
    labelWithIcon(
        modifier = containerModifier.padding(
            horizontal = FontCache.current.small,
            vertical = FontCache.current.xthin
        ),
    )
}
fun newsSection(
) {
    SectionWithSeeMore(
        seeMoreTitle = stringById(R.string.news_see_all_button),
    )
}
fun newsItem(
) {
    Box(modifier = clickModifier) {
        Image(
            painter = rememberUrlPainter(
                item.urlImageBanner,
                drawablePainter(R.drawable.placeholder_news),
                drawablePainter(R.drawable.placeholder_news)
            ),
        )
        if (item.inFavoriteRestaurant) {
            ratingFooter(
                modifier = Modifier
                    .padding(bottom = FontCache.current.xthin)
            )
        }
    }
}
fun newsBanner(
) {
    surfaceCard(
        elevation = elevation,
    )
}
