/*
 * Home screen fragment that wires Koin-provided view models and services to the home layout,
 * handing the view models in items to the location base fragment. onViewCreated sets transitions,
 * animates the logo, binds offer and membership handlers, and observes each view model for the
 * view's lifetime. onResume drives the main view model through a refresh sequence each time the
 * screen returns, and onCreate refreshes feature flags only on a fresh start.
 */
package fr.rallelix.mcdplus.ui.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.isVisible
import common.HomeBannerViewModel
import app.concurrency.ErrorHandlingViewModel
import app.ui3.applyInsets
import app.ui3.observeEvents
import app.ui3.observeState
import app.ui3.rememberPermissionState
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.databinding.FragmentHomeBinding
import app.home.actions.ExceptionSuppressingHandler
import homeevents.CustomerService
import java.util.concurrent.TimeUnit
import app.location.LocationFragment
import logo.LogoAnimator
import news.HomeNewsViewModel
import app.restaurant.dallebex.CheckoutHandler
import app.restaurant.dallebex.RestaurantViewBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import com.google.android.play.core.review.ReviewManager
import review.InAppReviewLauncher
import tracking.AnalyticsTracker
import app.news2.NewsNavigator
import garsavan.SatOrderNavigator
import settings.SettingsStore
import app.order.recap.OrderRecapText
import app.permission.PermissionViewModel
import permission.handlePermissionStatus
import app.register.SdkVersion
import app.analytics2.RefreshMode
import com.google.android.material.transition.MaterialFadeThrough
import app.ui.FragmentViewBindingDelegate
import com.google.accompanist.permissions.ExperimentalPermissionsApi

class HomeFragment : LocationFragment() {

    val viewModel by viewModel<HomeViewModel>()
    private val bannerViewModel by viewModel<HomeBannerViewModel>()
    // The services below come from Koin, each on first use (app/home/actions/HomeFragmentProvider.java,
    // kinds 2 to 6, is the compiled form of these lookups, in this order).
    val header: AnalyticsTracker by inject()
    internal val sectionOne: NewsNavigator by inject()
    internal val sectionTwo: SatOrderNavigator by inject()
    internal val offersViewModel by viewModel<CheckoutHandler>()
    private val sectionFour: SettingsStore by inject()
    private val membershipViewModel by viewModel<ExceptionSuppressingHandler>()
    private val newsViewModel by viewModel<HomeNewsViewModel>()
    val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)
    val permissionViewModel by viewModel<PermissionViewModel>()
    /**
     * Created on first use, under a lock; it reads binding.logoMcdo, so first access must come
     * after the view exists, as in onViewCreated.
     */
    private val logoAnimator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LogoAnimator(
            binding.logoMcdo
        )
    }
    val permission: OrderRecapText by inject()
    // The Play review library's manager, for the store's review prompt (HomeViewModel.askReview).
    private val reviewManager: ReviewManager by inject()

    /**
     * Read once when the fragment is constructed; true only if the flag is on and the SDK supports
     * the notification permission.
     */
    val notificationPermissionEnabled =
        FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HOME_NOTIFICATION_PERMISSION) &&
            SdkVersion.supportsNotificationPermission

    /**
     * A new list is built on each read, and reading it resolves every listed view model.
     */
    override val items: List<ErrorHandlingViewModel>
        get() = listOf(
            viewModel,
            offersViewModel,
            membershipViewModel,
            permissionViewModel,
            newsViewModel,
            bannerViewModel,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh creation, so flags are not refreshed again after recreation
        // from saved state.
        if (savedInstanceState == null) {
            FeatureFlagRegistry.refreshAllInstances()
        }
    }

    override fun onResume() {
        super.onResume()

        // The refresh flag is raised before onResume and the calls after it, which run in this
        // order on every resume.
        viewModel.isRefreshRequested.set(true)
        viewModel.onResume()
        viewModel.checkOrders(refreshMode = RefreshMode.REFRESH_FAVORITE_RESTAURANT_ONLY)
        viewModel.trackStartSession()
        viewModel.fetchStartupFlow(this)
        viewModel.resetSelectedCategory()
        // The view model is registered with OrdersErrorHandler on each resume.
        OrdersErrorHandler.addListener(viewModel)
        viewModel.isLoadingPoints = false
        viewModel.refreshVisibilityStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = MaterialFadeThrough()
        // Exit reuses the same MaterialFadeThrough instance as enter.
        exitTransition = enterTransition

        binding.logoMcdo.applyInsets(29, false)
        logoAnimator.animate()
        binding.logoMcdo.isClickable = false
        logoAnimator.reset()
        // Holds the enter transition for at most 500 ms.
        postponeEnterTransition(500L, TimeUnit.MILLISECONDS)

        RestaurantViewBinder.bindViewModels(
            this,
            offersViewModel,
            membershipViewModel,
        )

        // Observers are scoped to viewLifecycleOwner, so they stop with the view rather than the
        // fragment; permissionViewModel is observed for both state and events.
        observeEvents(viewLifecycleOwner, viewModel, CustomerService(this, 0))
        observeEvents(viewLifecycleOwner, bannerViewModel, CustomerService(this, 0))
        observeState(viewLifecycleOwner, permissionViewModel, CustomerService(this, 5))
        observeEvents(viewLifecycleOwner, permissionViewModel, CustomerService(this, 6))
        observeState(viewLifecycleOwner, viewModel, CustomerService(this, 7))
        observeEvents(viewLifecycleOwner, newsViewModel, CustomerService(this, 0))

        // Hidden when the Monopoly flag is off; the click listener is attached either way.
        binding.monopolyFab.isVisible = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MONOPOLY_FEATURE)
        binding.monopolyFab.setOnClickListener {
            viewModel.onMonopolyFabClicked()
        }

        // Runs on each view creation, passing a launcher built from the injected ReviewManager and
        // the host activity.
        viewModel.askReview(InAppReviewLauncher(reviewManager, requireActivity()))
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun NotificationPermissionContent() {
        // Reads the notification permission's status, remembered with permissionViewModel, and
        // passes it to handlePermissionStatus on each composition.
        val permission = Manifest.permission.POST_NOTIFICATIONS
        val permissionState = rememberPermissionState(permission, permissionViewModel)
        handlePermissionStatus(permissionState.status, permissionViewModel)
    }
}
