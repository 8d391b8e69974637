package hu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.rallelix.mcdplus.databinding.ViewItemOnboardingBinding

/**
 * The legacy onboarding's pages (the pager's adapter, OnBoardingFragment's `submitList`), each shown by
 * view_item_onboarding. Written from its callers and that binding; inferred: the main-title page is the one that
 * shows the "new" badge (the Compose onboarding shows its badge on its first page, the news one).
 */
class OnBoardingAdapter(val fragment: Fragment) : ListAdapter<OnboardingItem, OnBoardingAdapter.PageHolder>(Diff) {

    class PageHolder(val binding: ViewItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ViewItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            onboardingImage.setImageResource(item.picture)
            onboardingTitle.setText(item.title)
            onboardingDetails.setText(item.description)
            onboardingNewBadge.isVisible = item.isMainTitle
        }
    }

    private object Diff : DiffUtil.ItemCallback<OnboardingItem>() {
        override fun areItemsTheSame(oldItem: OnboardingItem, newItem: OnboardingItem) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: OnboardingItem, newItem: OnboardingItem) = oldItem == newItem
    }
}
