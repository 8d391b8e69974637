// Left out of the build (build/left-out.txt): the first commit's lines that the built NewsNavigator.kt no longer
// holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NewsNavigator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 5578f79b, b5c64207,
// 5ae1081d, 61466a0a, 3dfaced0.
package app.news2
import app.customtab.openUrl
import jn0.Logger3
import lp.DeepLinkRequest
import ub0.NewsDetailBottomSheetArgs
internal class NewsNavigator(
) {
    fun openNews(context: Context, navController: n7.NavController, news: NewsItem) {
        if (news.hasValidAction()) {
            when (news) {
                is DialogNews -> {
                    navController.e(R.id.newsDetailDialog, NewsDetailBottomSheetArgs(news).toBundle(), null, null)
                }
            }
        }
    }
    private fun openLink(context: Context, navController: n7.NavController, news: NewsItem) {
        val navigatorStack = navController.b
        when {
            deepLinkUri != null && navigatorStack.i().j(deepLinkUri) -> {
                navigatorStack.n(DeepLinkRequest(deepLinkUri, null, null, 3), null)
            }
            news is LinkNews && news.webview || news is DialogNews && news.webview -> {
                context.openUrl(linkUrl, NavigationHandler(3, navController))
            }
            deepLinkUri != null -> {
                kotlin.runCatching {
                    DeviceCompat.getAppContext().startActivity(
                    )
                }.onFailure {
                    Logger3.a.k("No app for $deepLinkUri")
                }
            }
        }
    }
    private fun sendNewsEvent(news: NewsItem) {
        analytics.track(
            NewsContentValidation(
                newsTitle = news.title,
                audience = if (news.inFavoriteRestaurant) {
                } else {
                },
            ),
        )
    }
    private fun openLink(context: Context, navController: androidx.navigation.NavController, news: NewsItem) {
    }
}
