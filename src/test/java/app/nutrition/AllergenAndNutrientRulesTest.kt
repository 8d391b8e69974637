package app.nutrition

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.product.productinformation.ProductInformationRulesTest.Companion.loadedProductPage
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 32's mappings (the product information page, opened as the national catalog opens it): each allergen's icon
 * by its ref, and which nutrient goes with which in the values table. Read from the page's state, as its view
 * model (ProductViewModel) holds it, for the stand-in's Cheeseburger.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class AllergenAndNutrientRulesTest {

    /** Each allergen gets the icon of its ref (ProductViewModel.buildAllergenItems' `when`), which the page shows beside it. */
    @Test
    fun eachAllergenGetsTheIconOfItsRef() {
        val product = loadedProductPage("PRD-CHEESE")
        val expected = listOf(
            "CER" to R.drawable.ic_allergen_gluten, "LAI" to R.drawable.ic_allergen_milk,
            "MOU" to R.drawable.ic_allergen_mustard, "SES" to R.drawable.ic_allergen_sesame,
        )
        assertEquals(expected, product.allergensFr.map { it.ref to it.icon })
        assertEquals(expected, product.allergensEn.map { it.ref to it.icon })
    }

    /**
     * Fats go with saturates and carbohydrates with sugars, each under its own label, fibre and proteins by their
     * codes (NutrientSelector's variants, NutrientPair.getSecondaryLabelRes, the nutrient objects' codes and labels).
     */
    @Test
    fun eachNutrientGoesWithItsPairUnderItsLabel() {
        assertEquals(
            listOf(
                Packed(R.string.nutritional_value_label_energy, "1064.4kj", null, "254.2kcal"),
                Packed(R.string.nutritional_value_label_fats, "10.5g", R.string.nutritional_value_label_including_saturated_fatty_acids, "5g"),
                Packed(R.string.nutritional_value_label_carbohydrates, "26.5g", R.string.nutritional_value_label_including_sugars, "5.9g"),
                Single(R.string.nutritional_value_label_salt, "1.2g"),
                Single(R.string.nutritional_value_label_fiber, "1.3g"),
                Single(R.string.nutritional_value_label_proteins, "12.9g"),
            ),
            loadedProductPage("PRD-CHEESE").nutritionalValuesPer100g,
        )
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
