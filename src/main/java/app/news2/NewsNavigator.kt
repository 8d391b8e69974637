/*
 * Routes a tapped news item to where it should open. openNews accepts only items with a valid
 * action: a LinkNews goes through openLink, a DialogNews opens the news detail dialog with the
 * item in its arguments, and other kinds do nothing. openLink picks one destination from the
 * item's button URL and records a content-validation analytics event before opening it.
 */
package app.news2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.AudienceTarget
import app.compat.DeviceCompat
import app.customtab.CustomTabLauncher
import app.events.GameOpened
import app.events.NewsContentValidation
import app.events.TrackingSource
import app.startup.NavigationHandler
import app.ui3.hasValidAction
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.news.DialogNews
import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.domain.news.NewsItem
import timber.log.Timber
import androidx.navigation.NavDeepLinkRequest
import app.news.detail.NewsDetailBottomSheetDialogFragmentArgs
import wu.AnalyticsTracker

internal class NewsNavigator(
    private val analytics: AnalyticsTracker,
) {
    fun openNews(context: Context, navController: androidx.navigation.NavController, news: NewsItem) {
        if (news.hasValidAction()) {
            when (news) {
                is LinkNews -> openLink(context, navController, news)
                is DialogNews -> {
                    navController.navigate(R.id.newsDetailDialog, NewsDetailBottomSheetDialogFragmentArgs(news).toBundle(), null, null)
                }

                else -> Unit
            }
        }
    }

    // Not private: the news detail sheet's button opens its news' link this way too (DialogUtils).
    fun openLink(context: Context, navController: androidx.navigation.NavController, news: NewsItem) {
        val navigatorStack = navController
        // Uri.parse of a non-null string yields a Uri, so deepLinkUri is null only when the item
        // has no button URL.
        val deepLinkUri = news.urlButton?.let { Uri.parse(it) }
        val linkUrl = news.urlButton.orEmpty()

        // Branch order matters: a URL the navigation graph knows stays in the app even when the
        // webview flag is set, and the external-app branch runs only when neither earlier case
        // matched. With no URL and no webview flag, nothing happens.
        when {
            deepLinkUri != null && navigatorStack.graph.hasDeepLink(deepLinkUri) -> {
                analytics.track(GameOpened(TrackingSource.APP))
                sendNewsEvent(news)
                navigatorStack.navigate(NavDeepLinkRequest(deepLinkUri, null, null), null)
            }
            news is LinkNews && news.webview || news is DialogNews && news.webview -> {
                sendNewsEvent(news)
                CustomTabLauncher.openUrl(context, linkUrl, NavigationHandler(3, navController))
            }
            deepLinkUri != null -> {
                kotlin.runCatching {
                    sendNewsEvent(news)
                    // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start the activity. If no app handles the URI, the failure is only
                    // logged, and the event has already been sent by then.
                    DeviceCompat.requireAppContext().startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = deepLinkUri
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        },
                    )
                }.onFailure {
                    Timber.w("No app for $deepLinkUri")
                }
            }
        }
    }

    private fun sendNewsEvent(news: NewsItem) {
        analytics.track(
            NewsContentValidation(
                newsId = news.id,
                newsName = news.title,
                targetedContent = if (news.inFavoriteRestaurant) {
                    AudienceTarget.TARGETED_USERS
                } else {
                    AudienceTarget.ALL_USERS
                },
            ),
        )
    }
}
