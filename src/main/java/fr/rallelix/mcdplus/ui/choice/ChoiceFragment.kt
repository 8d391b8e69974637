package fr.rallelix.mcdplus.ui.choice

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import app.di.StringFormatter
import app.choice2.ChildChoiceViewModel
import app.choice2.ChoiceFragmentArgs
import app.choice2.NavigateToNextChoice
import app.choice2.NavigateToProduct
import app.choice.PaymentRepository
import app.ui.handlers.NavigateToNatCatProductInformation
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import choicescreen.ChoiceScreen
import org.koin.android.ext.android.inject
import org.koin.compose.viewmodel.koinViewModel
import app.register.ComposeScreenFragment

internal class ChoiceFragment : ComposeScreenFragment() {

    /**
     * Read lazily from the fragment arguments the first time it is accessed.
     */
    val args: ChoiceFragmentArgs by navArgs()

    private val stringFormatter: StringFormatter by inject()

    @Composable
    override fun Screen() {
        // The callback names cross over: next-choice goes to navigateToNextChoiceOrProduct, while
        // next-child-for-same-choice goes to navigateToNextChoice.
        ChoiceScreen(
            viewModel = koinViewModel<ChildChoiceViewModel>(),
            navigateUp = findNavController()::navigateUp,
            navigateToProductInfo = ::navigateToProductInfo,
            navigateToNextChoice = ::navigateToNextChoiceOrProduct,
            navigateToNextChildForSameChoice = ::navigateToNextChoice,
        )
    }

    // The product whose menu is being chosen (the one the catalog's tap loaded), for the step that follows this one.
    private val productRepository: PaymentRepository by inject()

    /** Written (no file holds its body): a choice's nutrition and allergen page, as the product screen opens it. */
    private fun navigateToProductInfo(productRef: String) {
        findNavController().navigate(NavigateToNatCatProductInformation(productRef))
    }

    /**
     * Written (no file holds its body): the step after this one, the product's next choice in its order; after the
     * last one, the product screen with the choices made. Inferred: a secondary choice to offer again
     * ([reProposeSecondaryProduct], a "-P2" choice after a "-P1" one) is that next choice in the product's order.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun navigateToNextChoiceOrProduct(reProposeSecondaryProduct: Boolean) {
        // Inferred: a step opened again from the product screen (edit mode, its change-choice) goes back to that
        // screen, which reads the new choice and keeps the cart line it edits (a new product screen would not
        // know the line).
        if (args.isEditMode && findNavController().popBackStack(R.id.productRecapFragment, false)) return
        val next = productRepository.nextChoice(args.choiceLabel)
        findNavController().navigate(
            if (next != null && !args.isEditMode) {
                NavigateToNextChoice(
                    args.productId, args.productName, next.label, null, args.isEditMode, args.reward, args.offerChoiceId,
                )
            } else {
                NavigateToProduct(
                    productId = args.productId,
                    productName = args.productName,
                    isEditMode = args.isEditMode,
                    reward = args.reward,
                    offerChoiceId = args.offerChoiceId,
                )
            },
        )
    }

    /** Written (no file holds its body): a sub-choice of the product just chosen, on the same step. */
    private fun navigateToNextChoice(childChoice: ChildChoice) {
        findNavController().navigate(
            NavigateToNextChoice(
                args.productId, args.productName, args.choiceLabel, childChoice, args.isEditMode, args.reward,
                args.offerChoiceId,
            ),
        )
    }
}
