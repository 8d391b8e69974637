package app.vehicle

import android.os.Looper
import app.customer.AuthRepository
import app.events3.Event2
import app.state2.StateHolderH
import auth.verifier.CodeVerifierStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The vehicle form's rules (job 65: the account's "My vehicles" add and edit screens, and the payment recap's
 * "add a vehicle" in an order): VehicleEditViewModel as vehicleDetailModule builds it for AddVehicleDetailFragment
 * (its mode) and EditVehicleDetailFragment (the saved vehicle), over the app's vehicle repository and the backend
 * stand-in's vehicles of Camille, signed in as the app signs her in; the form's type labels read back by
 * BaseVehicleEditFragment.toVehicleType as the edit screen reads them.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleFormRulesTest {

    @Before
    fun signIn() {
        runBlocking {
            val koin = GlobalContext.get()
            val auth = koin.get<AuthRepository>()
            koin.get<CodeVerifierStore>().saveCodeVerifier("vehicle-test")
            auth.signIn(auth.exchangeAuthCode("login-camille"))
        }
    }

    /** The view model for the add screen's [mode] or the edit screen's [edited] vehicle, its form loaded. */
    private fun form(mode: AddVehicleMode? = null, edited: CustomerVehicleView? = null): Pair<VehicleEditViewModel, List<Any?>> {
        val viewModel = GlobalContext.get().get<VehicleEditViewModel> { parametersOf(*listOfNotNull(mode, edited).toTypedArray()) }
        val events = mutableListOf<Any?>()
        viewModel.stateStore.publicEffect.observeForever { events += (it as Event2).content }
        // the fragment's onViewCreated
        viewModel.dispatch(AddVehicleEffectLambda(viewModel, null, 0))
        settle { viewModel.stateStore.state is LoadedState }
        return viewModel to events
    }

    /** Runs the main looper until [done] (the backend answers on its own threads), 10 s at most. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val keptForTheOrder: ParkingVehicle? get() = GlobalContext.get().get<StateHolderH>().state.vehicle

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * A vehicle added from the account's list is saved and nothing more; one added from the order's payment recap is
     * also kept as the order's parking vehicle, with the id the backend gave it.
     */
    @Test
    fun onlyAVehicleAddedInTheOrderBecomesTheOrdersVehicle() {
        val (account, accountEvents) = form(AddVehicleMode.ACCOUNT_ADDING)
        account.addVehicle(VehicleType.CAR, "Grey car GG-111-GG")
        settle { accountEvents.isNotEmpty() }
        val added = (accountEvents.single() as VehicleAdded).vehicle!!
        assertEquals("Grey car GG-111-GG", added.details)
        assertNull(keptForTheOrder)

        val (order, orderEvents) = form(AddVehicleMode.AUTHENTICATED_ORDER_ADDING)
        order.addVehicle(VehicleType.MOTORBIKE, "Black scooter BS-222-BS")
        settle { orderEvents.isNotEmpty() }
        val saved = (orderEvents.single() as VehicleAdded).vehicle!!
        assertEquals(ParkingVehicle(saved.id, VehicleType.MOTORBIKE, "Black scooter BS-222-BS"), keptForTheOrder)
    }

    /**
     * A new vehicle the backend refuses gets the generic error (the add's failure carries no cause), stays on the
     * form, and is not kept for the order.
     */
    @Test
    fun aRefusedNewVehicleGetsTheGenericErrorAndIsNotKept() {
        val (order, events) = form(AddVehicleMode.AUTHENTICATED_ORDER_ADDING)
        order.addVehicle(VehicleType.CAR, " ")
        settle { events.isNotEmpty() }
        val error = events.single() as ErrorState
        assertEquals(text(R.string.error_generic_title), error.message)
        assertNull(keptForTheOrder)
    }

    /**
     * Editing a vehicle that the backend no longer holds (deleted elsewhere) says it could not be found, for an update
     * as for a delete; the form stays with the vehicle it showed.
     */
    @Test
    fun aVehicleGoneFromTheBackendCouldNotBeFound() {
        val gone = CustomerVehicleView(9_999, VehicleType.CAR, "Old car OC-999-OC")
        val (edit, events) = form(edited = gone)
        edit.updateVehicle(gone, VehicleType.CAR, "Old car, new plate")
        settle { events.isNotEmpty() }
        edit.deleteVehicle()
        settle { events.size > 1 }
        assertEquals(List(2) { text(R.string.vehicle_not_found) }, events.map { (it as ErrorState).message })
        assertEquals(ParkingVehicle(9_999, VehicleType.CAR, "Old car OC-999-OC"), (edit.stateStore.state as LoadedState).vehicle)
    }

    /**
     * The form's type is its shown label, read back as the type: the motorbike label turns a saved car into a
     * motorbike at the backend; a label of neither type sends nothing (EditVehicleDetailFragment.addVehicle).
     */
    @Test
    fun theMotorbikeLabelSavesAMotorbike() {
        val (account, added) = form(AddVehicleMode.ACCOUNT_ADDING)
        account.addVehicle(VehicleType.CAR, "White car WC-333-WC")
        settle { added.isNotEmpty() }
        val car = (added.single() as VehicleAdded).vehicle!!

        val (edit, events) = form(edited = car)
        assertNull(BaseVehicleEditFragment.toVehicleType("Truck"))
        val type = BaseVehicleEditFragment.toVehicleType(text(R.string.vehicle_type_motorbike))!!
        edit.updateVehicle(car, type, "White scooter WS-333-WS")
        settle { events.isNotEmpty() }
        assertEquals(CustomerVehicleView(car.id, VehicleType.MOTORBIKE, "White scooter WS-333-WS"),
            (events.single() as VehicleUpdated).vehicle)
    }

    /**
     * A guest's form (the payment recap's change of the guest's vehicle) opens with the vehicle kept for the order,
     * not a saved one; continuing keeps the new one on the device only (no id, nothing sent to the backend) and, with
     * no guest step to look up in this mode, goes back.
     */
    @Test
    fun aGuestsFormOpensWithTheVehicleKeptForTheOrder() {
        GlobalContext.get().get<StateHolderH>().saveParkingVehicle(ParkingVehicle(null, VehicleType.MOTORBIKE, "Red scooter RS-444-RS"))
        val (guest, events) = form(AddVehicleMode.GUEST_ORDER_EDIT)
        assertEquals(ParkingVehicle(null, VehicleType.MOTORBIKE, "Red scooter RS-444-RS"), (guest.stateStore.state as LoadedState).vehicle)

        val sent = synchronized(backend.served) { backend.served.size }
        guest.addVehicleWithoutSaving(VehicleType.CAR, "Red car RC-444-RC")
        settle { events.isNotEmpty() }
        assertEquals(listOf(StepSelected(null)), events)
        assertEquals(ParkingVehicle(null, VehicleType.CAR, "Red car RC-444-RC"), keptForTheOrder)
        assertEquals(emptyList<String>(), synchronized(backend.served) { backend.served.drop(sent).filter { "vehicle" in it } })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
