/*
 * Shows a map with a bottom-sheet list of restaurants, and changes its layout and what picking a
 * restaurant does according to the mode in its navigation arguments. onViewCreated sets up the
 * views for that mode, wires the search field, autocomplete and store-locator setup, and observes
 * the view models' state and events. Location loading starts from onStart, retry, session and
 * locator callbacks, and only one load job is kept at a time. A selection either pops back with
 * the restaurant, which onStop writes to the saved state handle under "RESTAURANT_RESULT", asks
 * for confirmation first, or is passed to a view model.
 */
package fr.rallelix.mcdplus.ui.restaurants

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deliveryaddress.EmptyResultsState
import autocomplete.FocusChangeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.metrics.Trace
import com.md.mcdonalds.gomcdo.R
import app.ui3.ConfirmationDialogFactory
import common.applyInsetsMargin
import common.applyInsetsPadding
import app.ui3.observeEvents
import app.ui3.observeState
import common.uiState
import app.register.ComposeFragment
import core.PendingRestaurantRef
import app.utils.setAppContent
import fr.rallelix.mcdplus.databinding.FragmentRestaurantsBinding
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import restaurant.RestaurantViewModel
import restaurantdetail.ChangeRestaurantDetailMode
import app.navigation7.RegisterFavoriteRestaurant
import app.navigation7.RestaurantFavoriteRef
import restaurantdetail.StoreLocatorDetailMode
import app.restaurants2.Loaded
import app.restaurants2.LoadingLocation
import app.restaurants2.LoadingRestaurants
import app.restaurants2.OpenRestaurantDetail
import app.restaurants2.RestaurantsFragmentArgs
import screen.observeSession
import screen.setupWindow
import session.UserSession
import statusbar.setupStatusBar
import storelocator.StoreLocatorViewModel
import storelocator.setupStoreLocator
import app.ui.FragmentViewBindingDelegate
import viewmodels.MapViewModel
import viewmodels.ViewModelsHost

class RestaurantsFragment : ComposeFragment(R.layout.fragment_restaurants), ViewModelsHost {

    /**
     * Set only in REGISTER_FAVORITE, HAPPY_BIRTHDAY and WORKSHOP modes, just before popping;
     * onStop publishes it, and null is published when nothing was picked.
     */
    private var selectedRestaurant: Restaurant? = null

    /**
     * Holds the single running location load; loadLocation cancels the previous one before
     * launching, and onStop cancels it.
     */
    private var locationJob: Job? = null

    private val args by navArgs<RestaurantsFragmentArgs>()

    /**
     * The mode is passed as a Koin parameter, so the view model is built for this screen's mode.
     */
    val restaurantsViewModel: RestaurantsViewModel by viewModel { parametersOf(args.mode) }

    val binding: FragmentRestaurantsBinding by FragmentViewBindingDelegate(FragmentRestaurantsBinding::class.java, this)

    private val mapViewModel: MapViewModel by viewModel()

    private val userSession: UserSession by inject()

    private val storeLocatorViewModel: StoreLocatorViewModel by viewModel()

    private val secondaryViewModel: RestaurantViewModel by viewModel()

    /**
     * Compose state read inside the autocomplete view's content, so a new value recomposes the
     * results; it starts as EmptyResultsState.
     */
    private val autocompleteState = mutableStateOf(EmptyResultsState)

    /**
     * Resolved from Koin on first use, which only happens in consumePendingRef for ORDER mode.
     */
    private val pendingRestaurantRef by lazy { get<PendingRestaurantRef>() }

    /**
     * Created disabled so back is not intercepted; bottomSheetCallback turns it on only while the
     * sheet is expanded, and then back collapses the sheet.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            BottomSheetBehavior.from(binding.restaurantsBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Any state other than expanded, including dragging or settling, disables the back
            // callback again.
            backPressedCallback.isEnabled = newState == BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun getViewModels() = listOf(restaurantsViewModel, mapViewModel, storeLocatorViewModel, secondaryViewModel)

    override fun onResume() {
        super.onResume()
        restaurantsViewModel.onResume(args.isReturning)
        binding.restaurantsBottomSheet.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Reloads only in the two loading states or Loaded; in any other state, loading waits for
        // the retry button, which observeState shows for exactly those other states.
        if (restaurantsViewModel.uiState().value is LoadingLocation || restaurantsViewModel.uiState().value is LoadingRestaurants || restaurantsViewModel.uiState().value is Loaded) {
            loadLocation()
        }
    }

    override fun onStop() {
        // Written to the entry that is current when the fragment stops; after popBackStack that is
        // the screen returned to, which reads the restaurant under this key.
        findNavController().currentBackStackEntry?.savedStateHandle?.set("RESTAURANT_RESULT", selectedRestaurant)
        locationJob?.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // STORE_LOCATOR shows the logo instead of the app bar and uses the small peek height;
        // every other mode uses the app bar and the large peek height.
        when (args.mode) {
            RestaurantsMode.STORE_LOCATOR -> {
                binding.topAppBar.isGone = true
                binding.logoMcdo.isVisible = true
                setBottomSheetPeekHeight(R.dimen.restaurants_bottom_small_peek_height)
            }
            else -> {
                binding.topAppBar.isVisible = true
                binding.logoMcdo.isGone = true
                setBottomSheetPeekHeight(R.dimen.restaurants_bottom_large_peek_height)
            }
        }

        // The four list modes run the same setup further down, after their sheet has been
        // expanded.
        if (args.mode in listOf(RestaurantsMode.STORE_LOCATOR, RestaurantsMode.ORDER)) {
            setupStoreLocator(storeLocatorViewModel, secondaryViewModel) { loadLocation() }
        }
        setupStatusBar()
        binding.restaurantsBottomSheet.setDefaultTab(args.defaultTab)
        BottomSheetBehavior.from(binding.restaurantsBottomSheet).addBottomSheetCallback(bottomSheetCallback)
        setupWindow { view.requestApplyInsets() }
        when (args.mode) {
            // CHANGE_RESTAURANT_FAVORITE loads location through the session observer, and ORDER
            // opens a pending restaurant detail once.
            RestaurantsMode.CHANGE_RESTAURANT_FAVORITE -> observeSession(userSession) { loadLocation() }
            RestaurantsMode.ORDER -> consumePendingRef()
            else -> Unit
        }
        with(binding) {
            restaurantAppBarLayout.applyInsetsPadding(29, false)
            restaurantsBottomSheet.applyInsetsPadding(23, false)
            restaurantsLocationDisabled.applyInsetsMargin(23)
            topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }

            with(restaurantSearchView) {
                setSearchHint(R.string.search_hint_place)
                // Gaining focus activates the search view and shows autocomplete; losing focus
                // hides it.
                this.binding.searchView.setOnQueryTextFocusChangeListener(
                    FocusChangeListener(
                        {
                            isActivated = true
                            autocompleteView.isVisible = true
                        },
                        { autocompleteView.isVisible = false }
                    )
                )
                setOnClickStoreFilterView { restaurantsViewModel.openStoreFilters() }
            }

            autocompleteView.setAppContent {
                AutocompleteResults(autocompleteState.value)
            }

            if (args.mode in listOf(
                    RestaurantsMode.REGISTER_FAVORITE,
                    RestaurantsMode.CHANGE_RESTAURANT_FAVORITE,
                    RestaurantsMode.HAPPY_BIRTHDAY,
                    RestaurantsMode.WORKSHOP
                )
            ) {
                // These modes open the sheet fully and lock dragging, so the list covers the map.
                BottomSheetBehavior.from(restaurantsBottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
                // Their list is bound and fed by the same setup as the locator's; its action picks by mode.
                setupStoreLocator(storeLocatorViewModel, secondaryViewModel) { loadLocation() }
            }

            retryButton.applyInsetsMargin(23)
            retryButton.setOnClickListener { loadLocation() }
        }

        with(binding.restaurantsBottomSheet) {
            // Clearing search focus on expansion hides autocomplete through the focus listener
            // above.
            setOnBottomSheetExpanded {
                binding.restaurantSearchView.clearFocus()
            }
        }

        // The retry button shows in any state that is neither loading nor Loaded.
        viewLifecycleOwner.observeState(restaurantsViewModel) { state ->
            binding.retryButton.isVisible = state !is Loaded && state !is LoadingLocation && state !is LoadingRestaurants
        }
        viewLifecycleOwner.observeEvents(restaurantsViewModel) { event ->
            if (event is OpenRestaurantDetail) {
                // Focus is dropped before navigating so the search field's focus listener hides
                // autocomplete.
                view.clearFocus()
                findNavController().navigate(event)
            }
        }
        // Map marker events navigate straight away, without clearing search focus.
        viewLifecycleOwner.observeEvents(mapViewModel) { event ->
            if (event is OpenRestaurantDetail) {
                findNavController().navigate(event)
            }
        }
    }

    fun loadLocation() {
        // The trace spans cancelling the old job and launching the new one; launch returns without
        // waiting, so loadUserLocation runs on after stop.
        val trace = Trace.create("load_location_trace")
        trace.start()
        locationJob?.cancel()
        // Runs in the fragment's lifecycle scope, and onStop cancels it so no load continues while
        // the screen is stopped.
        locationJob = lifecycleScope.launch {
            restaurantsViewModel.loadUserLocation()
        }
        trace.stop()
    }

    fun setSearchQuery(query: String?) {
        binding.restaurantSearchView.binding.searchView.apply {
            // Passing false sets the text without submitting a search, and clearFocus then hides
            // autocomplete.
            setQuery(query, false)
            clearFocus()
        }
    }

    /** Applies the given peek height to the bottom sheet and keeps the map above it. */
    fun setBottomSheetPeekHeight(dimenResId: Int) {
        // getDimension gives pixels as a float, truncated here; 200.7 becomes 200, used both as
        // peek height and as the map's bottom margin.
        val peekHeight = resources.getDimension(dimenResId).toInt()
        BottomSheetBehavior.from(binding.restaurantsBottomSheet).peekHeight = peekHeight
        (binding.mapContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, peekHeight)
        // Needed so the changed bottom margin is applied to the map container.
        binding.mapContainer.requestLayout()
    }

    /**
     * Navigates to the detail of a pending restaurant ref, if any, and clears it.
     */
    private fun consumePendingRef() {
        // getAndSet(null) takes the ref and clears it in one step, so the same ref opens the
        // detail at most once even if the view is created again.
        pendingRestaurantRef.ref.getAndSet(null)?.let { ref ->
            navigateToDetail(ref)
        }
    }

    fun navigateToDetail(ref: String) {
        val navController = findNavController()
        // ORDER, STORE_LOCATOR and any other mode fall to RestaurantFavoriteRef(false);
        // HAPPY_BIRTHDAY and WORKSHOP share the locator detail mode.
        val detailMode: RestaurantDetailMode = when (args.mode) {
            RestaurantsMode.CHANGE_RESTAURANT_FAVORITE -> ChangeRestaurantDetailMode
            RestaurantsMode.REGISTER_FAVORITE -> RegisterFavoriteRestaurant
            RestaurantsMode.HAPPY_BIRTHDAY,
            RestaurantsMode.WORKSHOP -> StoreLocatorDetailMode
            else -> RestaurantFavoriteRef(false)
        }
        navController.navigate(OpenRestaurantDetail(ref, detailMode))
    }

    fun onRestaurantSelected(
        restaurant: Restaurant
    ) {
        // Modes that return a restaurant store it and pop, the favourite change waits for
        // confirmation, and ORDER and STORE_LOCATOR stay on screen.
        when (args.mode) {
            RestaurantsMode.REGISTER_FAVORITE -> {
                selectedRestaurant = restaurant
                findNavController().popBackStack()
            }
            RestaurantsMode.CHANGE_RESTAURANT_FAVORITE -> {
                // Registered before the dialog is shown. Any result on this key (the dialog sends one on yes only)
                // makes the restaurant the favourite and pops the screen.
                setFragmentResultListener("MESSAGE_DIALOG_REQUEST_KEY") { _, _ ->
                    restaurantsViewModel.registerFavoriteRestaurant(restaurant)
                    findNavController().popBackStack()
                }
                // Ask the user for confirmation
                findNavController().navigate(
                    ConfirmationDialogFactory.newInstance(
                        message = resources.getString(
                            R.string.account_my_favorite_restaurant_change,
                            restaurant.name
                        ),
                        title = null,
                        positiveLabel = resources.getString(R.string.all_validate),
                        negativeLabel = resources.getString(R.string.cancel_label)
                    )
                )
            }
            // ORDER and STORE_LOCATOR keep the screen open and leave selectedRestaurant null.
            RestaurantsMode.ORDER -> restaurantsViewModel.selectRestaurant(restaurant)
            RestaurantsMode.STORE_LOCATOR -> storeLocatorViewModel.selectRestaurant(restaurant)
            RestaurantsMode.HAPPY_BIRTHDAY -> {
                // Stored before popping so onStop can hand it to the previous screen.
                selectedRestaurant = restaurant
                restaurantsViewModel.sendAnalyticsOnHappyBirthdayRestaurantSelected()
                findNavController().popBackStack()
            }
            RestaurantsMode.WORKSHOP -> {
                // Same return path as HAPPY_BIRTHDAY, with only the analytics call differing.
                selectedRestaurant = restaurant
                restaurantsViewModel.sendAnalyticsOnWorkshopRestaurantSelected()
                findNavController().popBackStack()
            }
        }
    }
}
