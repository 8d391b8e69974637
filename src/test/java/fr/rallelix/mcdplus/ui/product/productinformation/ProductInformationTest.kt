package fr.rallelix.mcdplus.ui.product.productinformation

import app.ui.handlers.NavigateToNatCatProductInformation
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 32 (nutrition and allergens): the product information page opens as the graph opens it
 * (NavigateToNatCatProductInformation, the national catalog's route) and shows the product that the backend
 * stand-in holds: its name, the allergens present or as traces, the values per 100 g or per portion.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen, so that the page's whole list is laid out.
@Config(qualifiers = "w411dp-h2000dp")
class ProductInformationTest {

    @Test
    fun theProductPageShowsItsAllergensAndNutritionalValues() {
        val activity = AppStart.launch()
        activity.nav().navigate(NavigateToNatCatProductInformation("PRD-CHEESE"))
        AppStart.idleUntil { "Cheeseburger" in ComposeTexts.of(activity.currentFragment()!!.requireView()) }

        assertEquals(R.id.productInformationFragment, activity.nav().currentDestination?.id)
        val page = activity.currentFragment() as ProductInformationFragment
        val texts = ComposeTexts.of(page.requireView())
        assertTrue(texts.toString(), "Cheeseburger" in texts)
        // Allergens present or as traces, with their natures, in French first; not those marked not present.
        assertTrue(texts.toString(), "Céréales contenant du gluten (blé)" in texts)
        assertTrue("Sésame" in texts)
        assertFalse("Arachides" in texts)
        // Per 100 g: energy in kJ then kcal, fats rounded down to one decimal.
        assertTrue(texts.toString(), "1064.4kj" in texts)
        assertTrue("254.2kcal" in texts)
        assertTrue("10.5g" in texts)

        // The other tabs: the allergens in English, the values per portion.
        ComposeTexts.click(page.requireView(), "English")
        ComposeTexts.click(page.requireView(), "Per portion")
        AppStart.idle(5)
        val other = ComposeTexts.of(page.requireView())
        assertTrue(other.toString(), "Cereals containing gluten (wheat)" in other)
        assertTrue("1256kj" in other)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
