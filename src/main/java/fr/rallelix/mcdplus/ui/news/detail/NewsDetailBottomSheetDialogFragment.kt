/*
 * Shows one news item in a bottom sheet. The item comes from the navigation arguments, its fields
 * fill the bound layout in onViewCreated, and its banner loads through Picasso. A screen view is
 * tracked on each resume, and the action button hands both the fragment and the item to the
 * injected DialogUtils.
 */
package fr.rallelix.mcdplus.ui.news.detail

import analytics.AnalyticsTracker
import analyticsevents.NewsDetailScreenEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.DialogNewsBinding
import app.news.detail.NewsDetailBottomSheetDialogFragmentArgs
import org.koin.android.ext.android.inject
import com.squareup.picasso.Picasso
import app.ui.FragmentViewBindingDelegate
import app.ui3.applyInsets

/**
 * Bottom sheet dialog with the details of a news
 */
// A plain bottom sheet while the app's sheet base (bottomsheet.BaseBottomSheetDialogFragment) exists nowhere.
class NewsDetailBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingDelegate(DialogNewsBinding::class.java, this)
    private val viewModelDelegate: Lazy<NewsDetailBottomSheetDialogFragmentArgs> = navArgs()
    private val analyticsLazy: Lazy<AnalyticsTracker> = inject()
    private val dialogLazy: Lazy<DialogUtils> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DialogNewsBinding.inflate(layoutInflater, container, false).root
    }

    override fun onResume() {
        super.onResume()
        // Tracking sits in onResume rather than onViewCreated, so coming back to the sheet, for
        // example after the app returns from the background, records the screen again.
        analyticsLazy.value.trackScreen(NewsDetailScreenEvent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.newsButton) {
            applyInsets(23, true)
        }

        viewModelDelegate.value.news.also { news ->
            binding.titleTextView.text = news.summary ?: news.title
            binding.contentTextView.text = news.content
            binding.back.setOnClickListener { dismiss() }

            // A null buttonTitle becomes empty text, while visibility depends only on hasButton,
            // so a visible button can have no label.
            binding.newsButton.text = news.buttonTitle ?: ""
            binding.newsButton.isVisible = news.hasButton
            binding.newsButton.setOnClickListener {
                dialogLazy.value.onNewsButtonClicked(this@NewsDetailBottomSheetDialogFragment, news)
            }

            // The same drawable serves while loading and on failure, so a slow, missing or broken
            // banner URL still leaves the placeholder in the image view.
            Picasso.get().load(news.urlImageBanner).apply {
                placeholder(R.drawable.placeholder_news)
                error(R.drawable.placeholder_news)
            }.into(binding.newsImageView)
        }
    }
}
