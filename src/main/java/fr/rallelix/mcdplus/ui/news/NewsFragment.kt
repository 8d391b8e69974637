/*
 * Hosts the news feed as a Compose screen: it reads its navigation arguments lazily, gets a view
 * model from Koin inside composition, and passes newsScreen two callbacks. One moves back up the
 * navigation stack, and the other navigates to the info action with the selected item bundled
 * under the "news" key.
 */
package fr.rallelix.mcdplus.ui.news

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import app.register.ComposeScreenFragment
import app.news2.NewsFragmentArgs
import app.news2.RestaurantRefViewModel
import app.news.ui.newsScreen
import org.koin.android.ext.android.inject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Screen with News Feed
 */
class NewsFragment : ComposeScreenFragment() {
    private val viewModelDelegate: Lazy<NewsFragmentArgs> = navArgs()
    private val analyticsLazy: Lazy<AnalyticsTracker> = inject()

    @Composable
    override fun Screen() {
        val viewModel = koinViewModel<RestaurantRefViewModel>()

        // The loading flag is true only when a restaurantRef was passed in the navigation
        // arguments.
        newsScreen(
            newsViewModel = viewModel,
            isRestInMenuLoading = viewModelDelegate.value.restaurantRef != null,
            navigateBack = findNavController()::navigateUp,
            navigateToOrOpenNews = {
                findNavController().navigate(
                    R.id.add_prmt_info_actions,
                    bundleOf("news" to it),
                )
            },
        )
    }
}
