package fr.rallelix.mcdplus.ui.loyalty.settings

import androidx.lifecycle.SavedStateHandle
import app.analytics2.RefreshMode
import app.analytics2.RestaurantSelector
import app.loyalty.LoyaltyProgramLoader
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import user.AuthenticatedUser

/**
 * Job 58 (the loyalty settings' terms): LoyaltySettingsViewModel asks the terms for the customer's favourite
 * restaurant (fetchFavoriteRestaurantId). The view model is the app's (its loader and tracker from Koin, Camille
 * signed in), given Camille as read with no favourite restaurant: the settings' screen can't be reached that way.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTermsRulesTest {

    private var driver: LoyaltyAppDriver? = null

    /** No favourite restaurant: the terms are refused (CGULoadingException), not asked with an empty id; nothing opens. */
    @Test
    fun noFavouriteRestaurantAsksNoTerms() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        val camille = runBlocking { koin.get<RestaurantSelector>().fetch() }.copy(favoriteRestaurant = null)
        val noFavourite = object : RestaurantSelector {
            override suspend fun fetch(mode: RefreshMode): AuthenticatedUser = camille
        }
        val viewModel = LoyaltySettingsViewModel(SavedStateHandle(mapOf("programId" to 1)), noFavourite, koin.get<LoyaltyProgramLoader>(), koin.get())
        val servedBefore = backend.served.size

        viewModel.selectItem(LoyaltySettingsViewModel.SettingsOption.CONDITIONS)
        app.settle(30)

        val sent = backend.served.drop(servedBefore)
        assertTrue(sent.toString(), sent.none { "/cgu" in it })
        assertNull(viewModel.events.tryReceive().getOrNull())
    }

    @After
    fun closeTheApp() {
        driver?.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
