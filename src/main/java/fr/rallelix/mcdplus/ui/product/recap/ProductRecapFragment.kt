package fr.rallelix.mcdplus.ui.product.recap

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import org.koin.android.ext.android.inject
import productrecap.ProductRecapScreen

class ProductRecapFragment : ComposeScreenFragment() {

    val backLazy = inject<ProductRecapNavigator>()

    val recapLazy = inject<ProductRecapTracker>()

    @Composable
    override fun Screen() {
        // Arguments are positional: a null first value, then the callbacks in the order
        // ProductRecapScreen declares them.
        ProductRecapScreen(
            null,
            ::back,
            ::changeChoice,
            ::openNutritionInformation,
            ::onClose,
            ::navigateToPersonalize,
            ::navigateToOfferChoice,
        )
    }
}
