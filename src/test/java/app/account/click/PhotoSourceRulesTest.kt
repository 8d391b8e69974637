/*
 * Drives the app as a signed-in employee from the staff card to the photo source chooser, and
 * checks which intent the gallery choice starts. Each test starts with the stub endpoint's stored
 * photos emptied. It ends by closing the driver and tearing down Glide's shared instance, so
 * nothing carries into the next test. The backend rule is class-wide, so one backend serves every
 * test here.
 */
package app.account.click

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import fr.rallelix.mcdplus.ui.account.mcbooster.PhotoChooserFragment
import fr.rallelix.mcdplus.ui.account.openInAccountTab
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ProfileEndpoints

/**
 * Job 76 (the staff card's photo): the photo source chooser's answer (PhotoChooserClickListener), opened from the
 * card of Sacha, the stand-in's employee, while she has no photo; McBoosterTest takes the camera.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoSourceRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun noPhotoYet() {
        // Runs before each test, so no photo stored by an earlier test remains.
        ProfileEndpoints.employeePhotos.clear()
    }

    @After
    fun closeTheApp() {
        driver?.close()
        Glide.tearDown()
    }

    /** The gallery button answers GALLERY, which opens the picker for images (PhotoChooserClickListener's default branch). */
    @Test
    fun theGalleryOpensTheImagePicker() {
        val app = LoyaltyAppDriver("login-sacha").also { driver = it }
        app.openInAccountTab(R.id.mcBoosterFragment)
        val card = (app.currentFragment as McBoosterFragment).binding.mcBoosterCard
        // Keeps settling until the card is visible, so the photo tap lands on a view that is
        // shown.
        app.settleWhile { card.root.visibility != View.VISIBLE }
        card.photo.performClick()
        app.settle()
        val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        // single() throws if no chooser is attached or more than one is.
        val chooser = navHost.childFragmentManager.fragments.filterIsInstance<PhotoChooserFragment>().single()
        chooser.requireView().findViewById<View>(R.id.source_gallery).performClick()
        app.settle()

        // This is null when nothing was started, and the action check then fails with a null
        // message.
        val started = shadowOf(app.activity).nextStartedActivityForResult?.intent
        assertEquals(started.toString(), Intent.ACTION_GET_CONTENT, started?.action)
        assertEquals("image/*", started?.type)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
