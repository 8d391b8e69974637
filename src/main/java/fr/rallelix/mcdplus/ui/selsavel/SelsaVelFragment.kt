package fr.rallelix.mcdplus.ui.selsavel

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.consent2.ConsentViewModel
import marketing.ViewModelScreen
import org.koin.compose.viewmodel.koinViewModel
import app.register.ComposeScreenFragment

public class SelsaVelFragment() : ComposeScreenFragment() {
    @Composable()
    override fun Screen() {
        // Back uses navigateUp, while a broken order step is handled as a loading failure and
        // skipping goes to parameters.
        ViewModelScreen(viewModel = koinViewModel<ConsentViewModel>(), onBackPressed = findNavController()::navigateUp, onBreakOrderStep = ::onLoadingFailure, onSkip = ::navigateToParameters, onValidOrderStep = ::navigateOnSuccess)
    }
}
