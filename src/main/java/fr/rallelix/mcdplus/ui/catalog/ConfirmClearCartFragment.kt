/*
 * Bottom sheet that asks to confirm clearing the cart. Back and no both navigate up, while yes
 * asks the cart view model to clear the cart. The sheet leaves for the catalog only when the
 * observed state reports navigateToCatalog, and the view model is reloaded each time the sheet
 * starts.
 */
package fr.rallelix.mcdplus.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.register.ComposeBottomSheet
import cart.CatalogCartViewModel
import fr.rallelix.mcdplus.databinding.FragmentConfirmDeleteBinding
import observers.observeFragmentState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.FragmentViewBindingDelegate

class ConfirmClearCartFragment : ComposeBottomSheet() {

    val binding by FragmentViewBindingDelegate(FragmentConfirmDeleteBinding::class.java, this)
    private val viewModel by viewModel<CatalogCartViewModel>()
    override val items get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment system attaches the returned root itself.
        return FragmentConfirmDeleteBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the sheet becomes visible again, so load repeats, unlike a call
        // in onCreate.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.noButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.yesButton.setOnClickListener {
            // The sheet is not closed here; it navigates only after the state reports
            // navigateToCatalog.
            viewModel.clearCart()
        }
        observeFragmentState(viewModel) {
            // Navigation runs for each emitted state where the flag is true.
            if (it.navigateToCatalog) {
                findNavController().navigate(
                    ConfirmClearCartFragmentDirections.actionConfirmdeletecartfragmentToCatalogFragment()
                )
            }
        }
    }
}
