package app.storage2

import android.os.Looper
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import satscanning.SatScanningState
import satscanning.SatScanningViewModel
import java.time.Duration

/** Job 37 (table service): the table number that a scanned table code leaves in the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class TableNumberRulesTest {

    private var activity: MainActivity? = null

    @After
    fun close() {
        activity?.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * A table code without a table number clears the one kept before (AppPreferencesStore.serializeAndUpdateStore:
     * null removes the key), as the scanning screen's SatScanningViewModel.onSatLinkScanned hands it on.
     */
    @Test
    fun aCodeWithoutATableNumberClearsTheOneKept() {
        activity = AppStart.launch()
        val koin = GlobalContext.get()
        val preferences = koin.get<AppPreferencesStore>()
        fun table() = runBlocking { preferences.tableNumberFlow.first() }
        preferences.updateData(AppPreferencesStore.TABLE_NUMBER, 12)
        AppStart.idleUntil { table() == "12" }
        assertEquals("12", table())

        val scanning = koin.get<SatScanningViewModel>()
        scanning.onSatLinkScanned("https://www.brand.example/sat?restaurantId=R-1003")
        AppStart.idleUntil(150) { scanning.state.value is SatScanningState.TableEntered }
        assertTrue(scanning.state.value.toString(), scanning.state.value is SatScanningState.TableEntered)
        AppStart.idleUntil { table() == null }
        assertEquals(null, table())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
