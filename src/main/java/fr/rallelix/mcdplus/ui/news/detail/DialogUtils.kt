package fr.rallelix.mcdplus.ui.news.detail

import androidx.navigation.fragment.NavHostFragment
import app.news2.NewsNavigator
import fr.rallelix.mcdplus.domain.news.NewsItem

/**
 * The news detail sheet's button (NewsDetailBottomSheetDialogFragment injects it). Written from its one call: the
 * class exists nowhere. Inferred: the button opens the news' link as the news navigator opens a link news (a deep
 * link of the app's graph, in-app web view when the news asks for it, else the app that handles it), and the
 * sheet closes.
 */
internal class DialogUtils(private val newsNavigator: NewsNavigator) {

    fun onNewsButtonClicked(fragment: NewsDetailBottomSheetDialogFragment, news: NewsItem) {
        val navController = NavHostFragment.findNavController(fragment)
        fragment.dismiss()
        newsNavigator.openLink(fragment.requireContext(), navController, news)
    }
}
