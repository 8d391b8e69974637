package fr.rallelix.mcdplus.ui.choice

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.StringFormatter
import app.choice2.ChildChoiceViewModel
import app.choice2.ChoiceFragmentArgs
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
}
