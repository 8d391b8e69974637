// Left out of the build (build/left-out.txt): the first commit's lines that NewsFragment.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: its import names the news screen under
// another package (newsui; it is app.news.ui's), and its call names newsScreen's parameters as another version does
// (viewModel, hasBackButton, onBackPressed, onNewsClicked: app.news.ui.newsScreen takes newsViewModel,
// isRestInMenuLoading, navigateBack, navigateToOrOpenNews, in that order, as the compiled call of
// app.order.history.ScreenRenderer kind 9 passes them). The commits that changed the file give the proof for each: 3dfaced0.
package fr.rallelix.mcdplus.ui.news
import newsui.newsScreen
class NewsFragment : ComposeScreenFragment() {
    override fun Screen() {
        newsScreen(
            viewModel = viewModel,
            hasBackButton = viewModelDelegate.value.restaurantRef != null,
            onBackPressed = findNavController()::navigateUp,
            onNewsClicked = {
            },
        )
    }
}
