package playerprofile2

import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.enableFlag
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver.Companion.setPoints
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.LoyaltyEndpoints
import java.io.File
import java.nio.file.Files

/**
 * Job 56 (points into game tokens): once a pack is bought, the success says whether the member must still create a
 * game center player profile to use the tokens (PlayerProfileLookup.hasProfile, read by the conversion's view model,
 * shown by GameTokenConversionContent.ConversionSuccess). GameTokenConversionTest takes the member without a profile;
 * here Camille has one (the stand-in's data copied with her profile added).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerProfileAfterExchangeTest {

    private var driver: LoyaltyAppDriver? = null

    @Test
    fun aMemberWithAPlayerProfileIsNotAskedToCreateOne() {
        setPoints(150)
        val tokens = LoyaltyEndpoints.tokensOf("C100001")
        enableFlag("game_center_enabled")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openHubTab("Game tokens")
        app.waitFor("5 game tokens")
        app.click("5 game tokens")
        assertEquals(R.id.gameTokenConversionFragment, app.navController.currentDestination?.id)
        app.waitFor("50 points")

        app.click("Exchange")

        val done = app.waitFor("Exchange done!")
        assertTrue(done.toString(), "You exchanged 50 points for 5 game tokens." in done)
        assertFalse(done.toString(), "Create your player profile in the game center to use your tokens." in done)
        assertEquals(tokens + 5, LoyaltyEndpoints.tokensOf("C100001"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        FeatureFlagRegistry.instances.clear()
    }

    companion object {
        /** The stand-in's data copied, with a game center player profile for Camille. */
        private val data: File = Files.createTempDirectory("player-profile").toFile().also { copy ->
            BackendServer.dataDir().copyRecursively(copy)
            val file = File(copy, "loyalty/player-profiles.json")
            val profiles = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
            val sacha = profiles.first { (it["customerRef"] as JsonPrimitive).content == "C100002" }
            val camille = JsonObject(sacha + ("customerRef" to JsonPrimitive("C100001")) + ("gamerTag" to JsonPrimitive("Camille-7")))
            file.writeText(JsonArray(profiles + camille).toString())
            System.setProperty("backend.data", copy.path)
        }

        @ClassRule
        @JvmField
        val backend = BackendRule()

        @AfterClass
        @JvmStatic
        fun restore() {
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }
}
