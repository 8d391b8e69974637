package fr.rallelix.mcdplus.ui.product.productinformation

import app.ui.handlers.NavigateToNatCatProductInformation
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import app.nutrition.Loaded
import app.nutrition.Packed
import app.nutrition.ProductViewModel
import app.nutrition.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 32's rules: a nutritional value group that the product lacks is left out of the page, and a product with no
 * allergen present or as traces has none listed (the page's state, as its view model holds it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class ProductInformationRulesTest {

    /** A value group that the product lacks is left out, and a product with no allergen has none listed. */
    @Test
    fun missingValuesAndAllergensAreLeftOut() {
        val product = loadedProductPage("PRD-FRIES")
        assertEquals("Fries", product.productName)
        assertTrue(product.allergensFr.isEmpty() && product.allergensEn.isEmpty())
        // Energy (kJ with kcal) and salt only: no fats, carbohydrates, fibre or proteins group.
        assertEquals(
            listOf(Packed(R.string.nutritional_value_label_energy, "1207.5kj", null, "288.7kcal"), Single(R.string.nutritional_value_label_salt, "0.5g")),
            product.nutritionalValuesPer100g,
        )
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()

        /** Opens the product's information page as the national catalog does and returns its state once loaded. */
        internal fun loadedProductPage(productRef: String): Loaded {
            val activity = AppStart.launch()
            activity.nav().navigate(NavigateToNatCatProductInformation(productRef))
            AppStart.idle(2)
            val page = activity.currentFragment() as ProductInformationFragment
            // The page's state, read from the view model that the page shows (its fragment holds it).
            fun state() = page.viewModelStore.keys().mapNotNull { page.viewModelStore[it] as? ProductViewModel }
                .firstOrNull()?.productData?.value
            AppStart.idleUntil { state() is Loaded }
            return state() as Loaded
        }
    }
}
