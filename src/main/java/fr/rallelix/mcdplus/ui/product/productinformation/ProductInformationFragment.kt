package fr.rallelix.mcdplus.ui.product.productinformation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import org.koin.compose.viewmodel.koinViewModel
import app.filters.ProductScreen
import app.nutrition.ProductViewModel

/**
 * Hosts the Compose product screen, with ProductViewModel obtained from Koin.
 */
class ProductInformationFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        val viewModel = koinViewModel<ProductViewModel>()
        val navController = findNavController()
        ProductScreen(
            viewModel= viewModel,
            navigateBack = navController::navigateUp
        )
    }

}
