package app.coroutine.state

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.compat.DeviceCompat
import consent.AnalyticsStarter
import fr.rallelix.mcdplus.allKoinModules
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p40.RestaurantsStore

/**
 * The store locator's filters screen as it opens (job 23): FacilitiesViewModel's load, whose canClear enables the
 * screen's clear-all (FacilityFiltersScreen's reset button) only while a facility is already chosen. The view model
 * as orderStartModule's definition builds it from allKoinModules() on a plain Application, over the app's
 * RestaurantsStore, whose chosen filters the locator keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterClearAllTest {

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        // Firebase started as the app's start does (the analytics tracker that the view model takes reads it).
        runBlocking { AnalyticsStarter(RuntimeEnvironment.getApplication()).initializeFirebase {} }
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(allKoinModules()) }
    }

    @After
    fun stop() {
        stopKoin()
        DeviceCompat.appContext = null
    }

    /** The filters screen's state once it has loaded, with [chosen] kept as the locator's filters. */
    private fun opened(vararg chosen: String): FacilitiesLoadedState {
        val koin = GlobalContext.get()
        koin.get<RestaurantsStore>().dao.update(chosen.toList())
        val viewModel = koin.get<FacilitiesViewModel> { parametersOf(SavedStateHandle()) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.stateStore.state as FacilitiesLoadedState
    }

    /**
     * With no filter chosen the clear-all is off; with one chosen among the app's facilities it is on, that facility
     * checked and only that one.
     */
    @Test
    fun theClearAllIsOnOnlyWhileAFilterIsChosen() {
        assertFalse(opened().canClear)

        val state = opened("5")
        assertTrue(state.canClear)
        assertEquals(listOf("5"), state.facilities.filter { it.checked }.map { it.ref })
    }
}
