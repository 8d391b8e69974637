// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeFragment.kt no longer
// holds (44 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeFragment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 62952dcb, 3848d0e2,
// 3e9f57d9, 444436a2, 0558fd58, c4f772b9, d819b68d, 19573254, b2c175f5, 80d7400b and 7 earlier.
// What was dropped, and the proof: HomeFragment.onResume's viewModel.homeMenuViewModel.resetFavoritesList() names a
// class that exists nowhere (no menu view model and no favourites list exist anywhere), whose work nothing holds.
// The other lines here are edits of lines whose names the build holds under other names.
package fr.rallelix.mcdplus.ui.home
import common.Menu
import extensions.applyWindowInsetsPadding
import extensions.observeEvents
import extensions.observeState
import extensions.rememberPermissionState
import featureflags.FlagsUtils
import homecomponents.HomeMembershipViewModel
import homecomponents.handleHomeAction
import homecomponents.handleHomeState
import homecomponents.handlePermission
import homecomponents.handlePermissionAction
import offers.HomeOffersViewModel
import restaurants.RestaurantRefreshMode
import transitions.HomeEnterTransition
class HomeFragment : LocationFragment(), Menu {
    private val header by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HeaderComponent(this) }
    private val sectionOne by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SectionOneComponent(
            this
        )
    }
    private val sectionTwo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SectionTwoComponent(
            this
        )
    }
    private val offersViewModel by viewModel<HomeOffersViewModel>()
    private val sectionFour by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SectionFourComponent(
            this
        )
    }
    private val membershipViewModel by viewModel<HomeMembershipViewModel>()
    private val permission by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomePermissionComponent(
            this
        )
    }
    val notificationPermissionEnabled =
        FlagsUtils.isFeatureEnabled(FeatureFlagKey.HOME_NOTIFICATION_PERMISSION) &&
    override val components: List<ErrorHandlingViewModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            FlagsUtils.refreshAllInstances()
        }
    }
    override fun onResume() {
        viewModel.checkOrders(refreshMode = RestaurantRefreshMode.REFRESH_FAVORITE_RESTAURANT_ONLY)
        viewModel.homeMenuViewModel.resetFavoritesList()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterTransition = HomeEnterTransition()
        binding.logoMcdo.applyWindowInsetsPadding()
        observeEvents(viewLifecycleOwner, viewModel) { handleHomeAction(it) }
        observeEvents(viewLifecycleOwner, bannerViewModel) { handleHomeAction(it) }
        observeState(viewLifecycleOwner, permissionViewModel) { handlePermission(it) }
        observeEvents(viewLifecycleOwner, permissionViewModel) { handlePermissionAction(it) }
        observeState(viewLifecycleOwner, viewModel) { handleHomeState(it) }
        observeEvents(viewLifecycleOwner, newsViewModel) { handleHomeAction(it) }
        binding.monopolyFab.isVisible = FlagsUtils.isFeatureEnabled(FeatureFlagKey.MONOPOLY_FEATURE)
    }
}
