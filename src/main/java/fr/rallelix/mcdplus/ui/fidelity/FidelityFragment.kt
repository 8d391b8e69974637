/*
 * Shows the loyalty program screen with three tabs. onViewCreated wires navigation, permission
 * handling, a Compose wallet button, a fragment result listener and three observers on the
 * fidelity view model. Each state that carries a program passes through renderState, which
 * rebuilds the tab listener, picks the active tab, and swaps between the step view and the reward
 * list. The tab listener is held in a field so each render and onDestroyView can detach the
 * previous one.
 */
package fr.rallelix.mcdplus.ui.fidelity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import analytics.AdvantagesTabEvent
import analytics.BonusesTabEvent
import analytics.FidelityScreenEvent
import analytics.HistoryTabEvent

import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import base.PendingValue

import callbacks.FragmentCallback

import clicks.ClickListener

import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R

import common.observeNavigation

import composition.ComposableContent

import fidelity.AddToWalletAction
import fidelity.FidelityAction
import fidelity.FidelityCallback
import fidelity.FidelityFragmentArgs
import fidelity.FidelityObserver
import fidelity.FidelitySectionViewModel
import fidelity.FidelityState
import fidelity.FidelityTabListener
import fidelity.FidelityViewModel
import fidelity.ProductSelectedListener
import fidelity.RewardSelectionJob
import fidelity.WalletViewModel

import fr.rallelix.mcdplus.databinding.FragmentFidelityBinding
import fr.rallelix.mcdplus.domain.fidelity.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import host.HostActivity

import java.util.concurrent.TimeUnit

import livedata.stateLiveData

import mapping.StateMappers

import navigation.NavigationViewModel

import app.ui3.observeEvents
import app.ui3.observeState

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import permission.PermissionHandler
import permission.PermissionRequester

import app.nutrition.ProductViewModel

import rewardlist.RewardListBuilder

import tracking.Tracker

import transition.FadeThroughTransition

import app.ui.FragmentViewBindingDelegate

class FidelityFragment : ComposeFragment(R.layout.fragment_fidelity) {

    private val viewModel: FidelityViewModel by viewModel()
    private val navigationViewModel: NavigationViewModel by viewModel()
    private val productViewModel: ProductViewModel by viewModel()
    private val advantagesSection: FidelitySectionViewModel by viewModel()
    private val walletViewModel: WalletViewModel by viewModel()
    private val tabSwitcher: Tracker by inject()
    private val permissionHandler: PermissionHandler by inject()
    private val binding by FragmentViewBindingDelegate(FragmentFidelityBinding::class.java, this)

    private val viewModelRef: FidelityFragmentArgs by navArgs()

    /**
     * Kept so the previous listener can be removed before a new one is added; without it every
     * render would stack another listener on the tab layout.
     */
    private var tabSelectedListener: FidelityTabListener? = null

    /**
     * Override of ComposeFragment's items, listing the fidelity and advantages-section view
     * models.
     */
    override val items: List<BaseViewModel>
        get() = listOf(viewModel, this.advantagesSection)

    // Holds a tab requested from outside, consumed once on the next render
    private val pendingTab = lazy(FidelityAction(this, 5))

    fun renderState(state: FidelityState) {
        // A state without a program renders nothing, so the views keep whatever they last showed.
        val fidelity = state.program ?: return
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        // A fresh listener is built per render because it captures the current state.
        tabSelectedListener = FidelityTabListener(this, state)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)

        // Precedence is pending tab, then state.selectedTab, then ADVANTAGES: a pending BONUSES
        // beats a state HISTORY. getAndSet(null) clears the pending tab, so the next render falls
        // back to the state.
        val activeTab = (pendingTab.value as PendingValue).reference.getAndSet(null) as FidelityFragmentTab?
            ?: state.selectedTab
            ?: FidelityFragmentTab.ADVANTAGES
        // Tracking runs on every render, so re-rendering the same tab records its event again.
        tabSwitcher.track(
            when (activeTab) {
                FidelityFragmentTab.ADVANTAGES -> AdvantagesTabEvent
                FidelityFragmentTab.BONUSES -> BonusesTabEvent
                FidelityFragmentTab.HISTORY -> HistoryTabEvent
            }
        )
        // The tab is looked up by enum ordinal, so FidelityFragmentTab order must match the tab
        // layout's tab order.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(activeTab.ordinal), true)

        // The bonuses tab gets the bonus question; the other tabs get the fidelity question,
        // though it only shows on advantages because history hides the text.
        val faqText = if (activeTab == FidelityFragmentTab.BONUSES) {
            context!!.resources.getString(R.string.bonus_question)
        } else {
            context!!.resources.getString(R.string.fidelity_question)
        }

        binding.faqText.text = faqText
        binding.faqText.isVisible = activeTab != FidelityFragmentTab.HISTORY
        binding.faqText.setOnClickListener(ClickListener(9, this, activeTab))

        when (activeTab) {
            // Advantages shows the step view and hides the recycler; the other two tabs do the
            // reverse.
            FidelityFragmentTab.ADVANTAGES -> {
                binding.programRecyclerView.visibility = View.GONE
                binding.stepItemView.visibility = View.VISIBLE
                binding.stepItemView.setSteps(fidelity.steps)
                binding.stepItemView.setPointsRemaining(state.pointsRemaining())
                val restaurant = state.restaurant
                // Counts as open only when a restaurant exists, its status is OPEN and isOpen()
                // also returns true.
                binding.stepItemView.setIsRestaurantOpen(
                    restaurant != null && restaurant.status == Restaurant.Status.OPEN && restaurant.isOpen()
                )
                binding.stepItemView.setOnProductSelectedListener(ProductSelectedListener(this))
            }
            FidelityFragmentTab.BONUSES,
            FidelityFragmentTab.HISTORY -> {
                binding.programRecyclerView.visibility = View.VISIBLE
                binding.stepItemView.visibility = View.GONE
                state.pointsRemaining()
                // Bonuses and history share one builder, which gets the active tab and the history
                // list to choose what to list.
                binding.programRecyclerView
                    .buildModels(RewardListBuilder(
                        tab = activeTab,
                        view = binding.programRecyclerView,
                        program = fidelity,
                        onEarnButtonClicked = FragmentCallback(this, 13),
                        historyList = state.historyList
                    ))
            }
        }
    }

    private val imageRequests: PermissionRequester by inject()

    override fun onDestroyView() {
        // Done before super.onDestroyView so the binding's tab layout is still reachable.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.tracker.track(FidelityScreenEvent)
    }

    override fun onStart() {
        super.onStart()
        // Null when the host isn't a HostActivity or the window already asks for portrait, so the
        // orientation is only requested when it differs.
        val activity = (activity as? HostActivity)?.takeIf {
            it.window.attributes.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = FadeThroughTransition()
        // Exit reuses the same transition instance as enter.
        exitTransition = enterTransition
        // The enter transition waits up to one second for content before starting anyway.
        postponeEnterTransition(1L, TimeUnit.SECONDS)
        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, false, true, false, false, 29)

        observeNavigation(
            navigationViewModel,
            productViewModel,
        )
        d_2.Z(
            this,
            imageRequests,
            permissionHandler,
            FidelityAction(this, 3),
            FidelityAction(this, 4),
        )
        // State, mapped screen state and one-off events each get their own observer, all tied to
        // the view lifecycle.
        observeState(viewLifecycleOwner, viewModel, FidelityObserver(this, 2))

        // distinctUntilChanged means the observer only runs when the mapped screen state actually
        // changes.
        Transformations.map(viewModel.stateLiveData(), StateMappers.screenState)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, FidelityObserver(this, 1))

        observeEvents(viewLifecycleOwner, viewModel, FidelityObserver(this, 3))

        binding.addToGoogleWallet.setContent(ComposableContent(FidelityCallback(this, 3), true, 1978052609))

        // A launch intent whose data contains "add_to_wallet" starts the wallet flow; clearing the
        // data stops it from firing again when the view is recreated.
        if (activity?.intent?.data?.toString()?.contains("add_to_wallet") == true) {
            walletViewModel.execute(AddToWalletAction(walletViewModel, true, null))
            activity?.intent?.setData(null)
        }

        // Listens for the result posted under this key by the account activation flow.
        setFragmentResultListener("ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY", FidelityCallback(this, 4))
    }

    fun hideOptionalViews() {
        binding.activateMyAccountView.visibility = View.GONE
        binding.fidelityLoadingError.visibility = View.GONE
        binding.nested.visibility = View.GONE
        binding.settingsFab.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun launchRewardFlow(
            fidelityFragment: FidelityFragment,
            product: Product,
            reward: RewardSimple,
        ) {
            // Tied to the view lifecycle scope, so the job waits until the view is resumed and is
            // dropped when the view is destroyed.
            fidelityFragment.viewLifecycleOwner.lifecycleScope
                .launchWhenResumed(RewardSelectionJob(fidelityFragment, product, reward, null))
        }
    }
}
