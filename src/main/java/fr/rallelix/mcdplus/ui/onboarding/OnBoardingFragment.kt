/*
 * Runs the onboarding screen. Three fixed slides go to an OnBoardingAdapter in a pager with tab
 * indicators. The login, register and guest buttons forward their clicks to OnBoardingViewModel.
 * The view model answers with navigation directions, which the fragment collects on its view
 * lifecycle owner and passes to the nav controller.
 */
package fr.rallelix.mcdplus.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentOnboardingBinding
import hu.OnBoardingAdapter
import hu.OnBoardingViewModel
import hu.OnboardingItem
import ik.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import p6.launchAndCollectIn
import app.ui.FragmentViewBindingDelegate
import vk.AutoClearedValue

class OnBoardingFragment : BaseFragment(R.layout.fragment_onboarding) {

    private val viewModel: OnBoardingViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(FragmentOnboardingBinding::class.java, this)
    private val adapter by AutoClearedValue(this) { OnBoardingAdapter(this) }

    /**
     * OnBoardingViewModel is the only view model reported to BaseFragment through this override.
     */
    override fun viewModels() = listOf(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The slides are fixed in code, and only the first one has isMainTitle set to true.
        val onboardingItems = listOf(
            OnboardingItem(
                picture = R.drawable.illustration_click_and_collect,
                title = R.string.onboarding_news_title_1,
                description = R.string.onboarding_news_description_1,
                isMainTitle = true
            ),
            OnboardingItem(
                picture = R.drawable.ic_activate_account_card,
                title = R.string.onboarding_news_title_2,
                description = R.string.onboarding_news_description_2,
                isMainTitle = false
            ),
            OnboardingItem(
                picture = R.drawable.ic_loyality_card,
                title = R.string.onboarding_news_title_3,
                description = R.string.onboarding_news_description_3,
                isMainTitle = false
            ),
        )
        with(binding) {
            onboardingViewpager.adapter = adapter
            adapter.submitList(onboardingItems)
            // The empty configurator leaves the tabs untitled. attach links the TabLayout to the
            // pager, so with three slides there are three tabs that follow the current page.
            TabLayoutMediator(onboardingTablayout, onboardingViewpager) { _, _ -> }.attach()
            loginButton.setOnClickListener { viewModel.onLoginClick() }
            registerButton.setOnClickListener { viewModel.onRegisterClick() }
            // The guest button is made visible here whatever its layout default is.
            continueAsGuestButton.isVisible = true
            continueAsGuestButton.setOnClickListener { viewModel.onContinueAsGuestClick() }
        }
        // Each direction the view model emits is passed to navigate. Collection is tied to
        // viewLifecycleOwner, not to the fragment itself.
        viewLifecycleOwner.launchAndCollectIn(viewModel) { direction ->
            findNavController().navigate(direction)
        }
    }
}
