package fr.rallelix.mcdplus.ui.catalog.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import app.catalog.detail.CatalogDetailArgs
import app.catalog.detail.CatalogDetailScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatalogDetailFragment : ComposeScreenFragment() {

    private val viewModel: CatalogDetailViewModel by viewModel()

    private val args by navArgs<CatalogDetailArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, including on return from the back stack. Navigation
        // to the catalog happens only when the view model invokes the callback.
        viewModel.checkDeepLinkRequirements { navigateToCatalog() }
    }

    @Composable
    override fun Screen() {
        CatalogDetailScreen(
            args.title,
            args.isInNutriscoreCategory,
            viewModel,
            findNavController()::navigateUp,
            ::navigateToChoiceOrOffer,
            ::navigateToChoiceOrProduct,
            ::openCatalog,
            ::selectDalleBex,
        )
    }
}
