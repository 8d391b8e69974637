package app.session

import android.app.Application
import app.compat.DeviceCompat
import app.di4.Failure
import app.di4.Success
import app.guest2.GuestAccountApi
import app.restaurant.GuestAccountRequest
import consent.AnalyticsStarter
import data.dallebex.DalleBexStore
import dataflow.GuestAccountStore
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationOrUpdateDto
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountDto
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Job 42 (checkout as a guest, the personal information step): what SignUpUseCase.submit lets through to the guest
 * account service and what it keeps of the details, as GuestPersonalInformationViewModel.createGuestAccount calls it
 * from the form's Continue. Built as checkoutModule builds it, the app's own classes from allKoinModules() on a
 * plain Application (the eat type in the app's DalleBexStore, the details kept in its GuestAccountStore); only the
 * backend's guest account service (GuestAccountApi) is the test's, recording what is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestDetailsRulesTest {

    private val sent = mutableListOf<GuestAccountCreationOrUpdateDto>()

    private val guestService = Proxy.newProxyInstance(
        GuestAccountApi::class.java.classLoader, arrayOf(GuestAccountApi::class.java),
    ) { _, method, args ->
        check(method.name == "createGuestAccount") { method.name }
        sent += args[0] as GuestAccountCreationOrUpdateDto
        GuestAccountDto("G-1", false) // a suspend function's value, returned unsuspended
    } as GuestAccountApi

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        // Firebase as the app's start brings it up (the analytics tracker that the guest account's loader takes).
        runBlocking { AnalyticsStarter(RuntimeEnvironment.getApplication()).initializeFirebase {} }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(allKoinModules() + module { single<GuestAccountApi> { guestService } })
        }
    }

    @After
    fun stop() {
        stopKoin()
        DeviceCompat.appContext = null
    }

    private fun submit(eatType: DalleBex, firstName: String = "Alex", email: String = "alex.martin@example.org",
                       phone: String? = null) = runBlocking {
        val koin = GlobalContext.get()
        koin.get<DalleBexStore>().dalleBex = eatType
        koin.get<SignUpUseCase>().submit(GuestAccountRequest(firstName, email, phone, false))
    }

    private val kept: GuestAccountRequest? get() = GlobalContext.get().get<GuestAccountStore>().state.value

    private fun assertRefused(message: String, result: Any) {
        assertTrue("$result", result is Failure)
        assertEquals(message, (result as Failure).error.message)
    }

    /** For delivery a mobile number (06/07, ten digits) is required: none or another number sends nothing. */
    @Test
    fun deliveryNeedsAMobileNumber() {
        assertRefused("Phone number is required and not valid", submit(DalleBex.DELIVERY, phone = null))
        assertRefused("Phone number is required and not valid", submit(DalleBex.DELIVERY, phone = "0142000000"))
        assertEquals(emptyList<GuestAccountCreationOrUpdateDto>(), sent)
        assertEquals(null, kept)

        assertEquals(Success(Unit), submit(DalleBex.DELIVERY, phone = "0612345678"))
        assertEquals("0612345678", sent.single().mobilePhone)
    }

    /**
     * Outside delivery the number typed is neither sent nor kept, and the number kept from an earlier delivery
     * order stays (for the phone check that delivery asks for).
     */
    @Test
    fun outsideDeliveryThePhoneIsDroppedAndTheKeptOneStays() {
        assertEquals(Success(Unit), submit(DalleBex.DELIVERY, phone = "0612345678"))
        assertEquals(Success(Unit), submit(DalleBex.CLICK_AND_COLLECT, phone = "0799999999"))
        assertEquals(listOf("0612345678", null), sent.map { it.mobilePhone })
        assertEquals("0612345678", kept?.phone)
    }

    /** The e-mail is checked and sent with its surrounding blanks trimmed; an incomplete one is refused. */
    @Test
    fun theEmailIsCheckedTrimmed() {
        assertRefused("Email is not valid", submit(DalleBex.EAT_IN, email = "alex.martin@"))
        assertRefused("Email is not valid", submit(DalleBex.EAT_IN, email = "   "))
        assertEquals(emptyList<GuestAccountCreationOrUpdateDto>(), sent)

        assertEquals(Success(Unit), submit(DalleBex.EAT_IN, email = " alex.martin@example.org "))
        assertEquals("alex.martin@example.org", sent.single().email)
    }

    /** The first name may be left empty; one that is typed must be a name (letters, accents, hyphens, spaces). */
    @Test
    fun anEmptyFirstNamePassesATypedOneMustBeAName() {
        assertRefused("First name is not valid", submit(DalleBex.EAT_IN, firstName = "R2-D2"))
        assertEquals(emptyList<GuestAccountCreationOrUpdateDto>(), sent)

        assertEquals(Success(Unit), submit(DalleBex.EAT_IN, firstName = ""))
        assertEquals("", sent.single().firstName)
    }
}
