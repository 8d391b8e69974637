package app.navigation7

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.compat.DeviceCompat
import consent.AnalyticsStarter
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import restaurantdetail.ChangeRestaurantDetailMode

/**
 * What the restaurant detail offers for a loaded restaurant (jobs 24, 25): RestaurantDetailViewModel.loadRestaurant's
 * Loaded state, which RestaurantDetailScreen reads for its "Book a birthday" button (isHappyBirthdayEnabled) and, in
 * the modes that pick a restaurant, its Choose button's enabled state (canBeChosen). The view model as
 * orderStartModule's definition builds it from allKoinModules() on a plain Application, with the mode the fragment
 * passes; the restaurant loaded as LoadRestaurantJob hands it (the origin "null" when nothing is pending); no
 * customer signed in (no favourite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestaurantDetailChoicesTest {

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        // Firebase started as the app's start does (the analytics tracker that the view model takes reads it).
        runBlocking { AnalyticsStarter(RuntimeEnvironment.getApplication()).initializeFirebase {} }
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(allKoinModules()) }
        FeatureFlagRegistry.instances.add(LocalOverrides)
    }

    @After
    fun stop() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
        stopKoin()
        DeviceCompat.appContext = null
    }

    private fun facility(ref: String, on: Boolean) =
        Facility("Service $ref", true, ref, emptyList(), true, on, FacilityType.findByRef(ref))

    private fun restaurant(status: Restaurant.Status, vararg facilities: Facility) = Restaurant("R-1001", "Gare", null,
        status, null, emptyList(), facilities.toList(), null, DalleBex.entries.toSet(), 0.0, null, null, null, null, null,
        null, null)

    /** The detail's state once [restaurant] is loaded in [mode]. */
    private fun loaded(restaurant: Restaurant, mode: RestaurantDetailMode = DefaultMode): Loaded {
        val viewModel = GlobalContext.get().get<RestaurantDetailViewModel> { parametersOf(mode, SavedStateHandle()) }
        runBlocking { viewModel.loadRestaurant(restaurant, "null") }
        return viewModel.stateStore.state as Loaded
    }

    /**
     * The birthday booking is offered only with the kids' events on and the birthday service ("16") switched on: not
     * for a switched-off birthday service beside a workshop service ("15") that is on, nor with the feature off.
     */
    @Test
    fun theBirthdayBookingNeedsTheFeatureAndItsServiceSwitchedOn() {
        LocalOverrides.overrides[FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE] = true
        assertTrue(loaded(restaurant(Restaurant.Status.OPEN, facility("16", true))).isHappyBirthdayEnabled)
        assertFalse(loaded(restaurant(Restaurant.Status.OPEN, facility("16", false), facility("15", true)))
            .isHappyBirthdayEnabled)

        LocalOverrides.overrides[FeatureFlagKey.HAPPY_BIRTHDAY_FEATURE] = false
        assertFalse(loaded(restaurant(Restaurant.Status.OPEN, facility("16", true))).isHappyBirthdayEnabled)
    }

    /**
     * In a mode that picks a restaurant (the favourite's change) any restaurant can be chosen, even one closed for
     * now, which could not become the favourite from the detail's default mode.
     */
    @Test
    fun aPickingModeLetsAnyRestaurantBeChosen() {
        val closedForNow = restaurant(Restaurant.Status.CLOSED_TEMPORARILY)
        assertTrue(loaded(closedForNow, ChangeRestaurantDetailMode).canBeChosen)
        assertFalse(loaded(closedForNow).canBeChosen)
    }
}
