/*
 * Screen listing the choices inside one offer. The offerChoice argument is passed into the view
 * model at creation and also supplies the toolbar title. On every onStart, viewModel.loadContent
 * is handed to z5_2.L along with the background dispatcher. The content list, navigation events
 * and message events are observed against the view lifecycle and feed the adapter, navigate and a
 * snackbar respectively.
 */
package fr.rallelix.mcdplus.ui.catalog.offers

import android.os.Bundle
import android.view.View
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import bindingdelegate.FragmentBindingDelegate
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.z5_2
import com.md.mcdonalds.gomcdo.R
import dispatchers.AppDispatchers
import fr.rallelix.mcdplus.databinding.FragmentCatalogDetailBinding
import navargs.ArgumentsLazy
import navui.setupNavigation
import observers.observe
import observers.observeEvent
import observers.observeNotNull
import offers.CatalogOfferChoiceArgs
import offers.CatalogOfferChoiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.configureScreen
import com.google.android.material.transition.MaterialFadeThrough

internal class CatalogOfferChoiceFragment : ComposeFragment(R.layout.fragment_catalog_detail) {

    val binding: FragmentCatalogDetailBinding by FragmentBindingDelegate(FragmentCatalogDetailBinding::class.java, this)

    // Navigation
    private val args: CatalogOfferChoiceArgs by ArgumentsLazy(CatalogOfferChoiceArgs::class) {
        requireArguments()
    }

    /**
     * The view model is created with args.offerChoice as its parameter; the safe call used for the
     * title shows that this value may be null.
     */
    val viewModel: CatalogOfferChoiceViewModel by viewModel(
        parameters = { parametersOf(args.offerChoice) },
    )

    override val items: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * This runs each time the fragment returns to the started state, so loading is requested again
     * on every return, not only once.
     */
    override fun onStart() {
        super.onStart()

        z5_2.L(viewModel, AppDispatchers.background) {
            viewModel.loadContent()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A single fade-through instance is used for both entering and exiting.
        enterTransition = MaterialFadeThrough()
        exitTransition = enterTransition

        ViewHelpers.addSystemBarsPadding(binding.appBar, top = true)
        binding.toolbar.setupNavigation(NavHostFragment.findNavController(this))
        // A null offerChoice leaves the toolbar title null.
        binding.toolbar.title = args.offerChoice?.label
        configureScreen()

        viewLifecycleOwner.observe(viewModel) { content ->
            adapter.submitList(content)
        }

        viewLifecycleOwner.observeNotNull(viewModel) { navigationEvent ->
            navigate(navigationEvent)
        }

        // Messages come through observeEvent on messageEvent, unlike the content and navigation
        // streams, and each one is shown as a snackbar.
        viewModel.messageEvent.observeEvent(viewLifecycleOwner) { message ->
            showSnackBar(message = message)
        }
    }
}
