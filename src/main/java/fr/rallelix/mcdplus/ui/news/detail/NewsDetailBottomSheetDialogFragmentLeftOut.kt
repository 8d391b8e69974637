// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NewsDetailBottomSheetDialogFragment.kt no longer holds, moved here unchanged, in the declarations they stood in.
// Why: lines edited so that it compiles: the navigation arguments, the insets and Picasso under the names the build
// holds; its base, bottomsheet.BaseBottomSheetDialogFragment, exists nowhere (the built class is a plain
// BottomSheetDialogFragment until it does). The commits that changed the file give the proof for each: 3773e1c3,
// 3dfaced0.
package fr.rallelix.mcdplus.ui.news.detail
import ub0.NewsDetailBottomSheetArgs
import ou.v_2
import viewutils.configureView
import bottomsheet.BaseBottomSheetDialogFragment
class NewsDetailBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private val viewModelDelegate: Lazy<NewsDetailBottomSheetArgs> = navArgs()
    override fun onViewCreated(
    ) {
        with(binding.newsButton) {
            configureView(23)
        }
        viewModelDelegate.value.news.also { news ->
            v_2.d().e(news.urlImageBanner).apply {
                c(R.drawable.placeholder_news)
                a(R.drawable.placeholder_news)
            }.b(binding.newsImageView)
        }
    }
}
