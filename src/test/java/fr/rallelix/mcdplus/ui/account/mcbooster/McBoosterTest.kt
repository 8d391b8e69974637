package fr.rallelix.mcdplus.ui.account.mcbooster

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import app.concurrency.ToastIntent
import com.bumptech.glide.Glide
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ProfileEndpoints

/**
 * Job 76 (the staff card): an employee's account menu lists "My booster card", which opens McBoosterFragment
 * (mcBoosterFragment in xml/account_graph.xml); the card shows the employee's names and workplace as the backend
 * keeps them and the current month as its validity. With no photo yet, the photo's place offers to add one and
 * opens the photo source chooser; a photo taken with the camera is sent to the backend, and the card then shows it,
 * loaded by Glide through the app's Glide module with the customer's token (the stand-in answers 401 without one).
 */
@RunWith(RobolectricTestRunner::class)
class McBoosterTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        // Glide keeps its registry, with the HTTP client it took from this test's Koin, until it is torn down.
        Glide.tearDown()
    }

    @Before
    fun noPhotoYet() {
        ProfileEndpoints.employeePhotos.clear()
        ProfileEndpoints.photoUploadFails = false
    }

    private fun openCard(): McBoosterFragment {
        val app = LoyaltyAppDriver("login-sacha").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My booster card")
        assertEquals(R.id.mcBoosterFragment, app.navController.currentDestination?.id)
        val fragment = app.currentFragment as McBoosterFragment
        app.settleWhile { fragment.binding.mcBoosterCard.root.visibility != View.VISIBLE }
        return fragment
    }

    @Test
    fun theCardRowShowsTheEmployeesCard() {
        val fragment = openCard()
        val app = app!!
        val card = fragment.binding.mcBoosterCard
        assertEquals(View.VISIBLE, card.root.visibility)
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
        assertEquals("Sacha", card.firstName.text.toString())
        assertEquals("Moreau", card.lastName.text.toString())
        assertEquals("R-1001 Lyon Part-Dieu", card.workplace.text.toString())
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM")), card.validityDate.text.toString())

        // No photo kept for her: the photo's place offers to add one, and a tap opens the source chooser.
        assertEquals(View.VISIBLE, card.addPhotoGroup.visibility)
        card.photo.performClick()
        app.settle()
        assertEquals(R.id.photoChooserFragment, app.navController.currentDestination?.id)
    }

    /**
     * A tap on the card's photo, then the chooser's camera: the camera is asked for a picture and answers with a
     * small one. Gives the intent the camera was started with.
     */
    private fun takeAPictureWithTheCamera(fragment: McBoosterFragment): Intent {
        val app = app!!
        fragment.binding.mcBoosterCard.photo.performClick()
        app.settle()
        val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        val chooser = navHost.childFragmentManager.fragments.filterIsInstance<PhotoChooserFragment>().single()
        chooser.requireView().findViewById<View>(R.id.source_camera).performClick()
        app.settle()
        val started = shadowOf(app.activity).nextStartedActivityForResult
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
        return started.intent
    }

    @Test
    fun aPhotoTakenWithTheCameraIsSentAndShown() {
        val fragment = openCard()
        val app = app!!
        val card = fragment.binding.mcBoosterCard
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, takeAPictureWithTheCamera(fragment).action)
        app.settleWhile { card.addPhotoGroup.visibility == View.VISIBLE }

        assertTrue(ProfileEndpoints.employeePhotos.keys.toString(), ProfileEndpoints.employeePhotos.containsKey("C100002"))
        assertEquals(View.INVISIBLE, card.addPhotoGroup.visibility)
        assertEquals(R.id.mcBoosterFragment, app.navController.currentDestination?.id)

        // The photo's address is asked for twice after the upload, each time with her token: by the card's check,
        // then by Glide, which waits for the photo's size (windows don't draw here: the card is laid out by hand).
        val photoRequests = {
            synchronized(backend.served) { backend.served.filter { it.startsWith("GET /api/customer/C100002/photoEmployee") } }
                .dropWhile { it.endsWith("404") }
        }
        val decor = app.activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        decor.viewTreeObserver.dispatchOnPreDraw()
        app.settleWhile { photoRequests().size < 2 }
        assertEquals(List(2) { "GET /api/customer/C100002/photoEmployee -> 200" }, photoRequests())
    }

    @Test
    fun aPhotoTheBackendRefusesShowsTheErrorAndStillOffersToAddOne() {
        val fragment = openCard()
        val app = app!!
        ProfileEndpoints.photoUploadFails = true
        takeAPictureWithTheCamera(fragment)
        app.settleWhile { fragment.viewModel.toastWrap.data.value == null }

        // The screen is asked for the fallback error toast, and the card still offers to add a photo.
        assertSame(ToastIntent.None, fragment.viewModel.toastWrap.data.value)
        assertEquals(View.VISIBLE, fragment.binding.mcBoosterCard.addPhotoGroup.visibility)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
