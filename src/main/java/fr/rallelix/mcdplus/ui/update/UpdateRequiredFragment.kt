package fr.rallelix.mcdplus.ui.update

import analytics.Analytics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.register.ComposeBottomSheet

import app.ui3.observeEvents

import fr.rallelix.mcdplus.databinding.DialogUpdateRequiredBinding

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import updaterequired.UpdateRequiredViewModel

import androidx.navigation.fragment.findNavController
import appupdate.BooleanResult
import appupdate.BooleanUseCase
import appupdate.DisplayBarcode
import appupdate.IdentifyButton
import appupdate.NavigateToBarcodeAction

import app.ui.FragmentViewBindingDelegate

/**
 * Displays required update dialog.
 */
class UpdateRequiredFragment : ComposeBottomSheet() {

    val binding: DialogUpdateRequiredBinding by FragmentViewBindingDelegate(DialogUpdateRequiredBinding::class.java, this)
    private val model: UpdateRequiredViewModel by viewModel()
    private val analytics: Analytics by inject()

    /** The loyalty card part's view model (the compiled screen's viewModel, as MultiActionFunction kind 0 reads it). */
    private val viewModel: BooleanUseCase by viewModel()

    /**
     * Back press and touches outside cannot close the dialog; it closes only through the store
     * action or onPause.
     */
    init {
        isCancelable = false
    }

    override val items: List<Any> get() = listOf(model)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogUpdateRequiredBinding.inflate(layoutInflater, container, false).root

    /**
     * Dismisses whenever the screen pauses, for example when the store is opened, so the dialog is
     * not shown again on return.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero turns off window animations, so the sheet appears and disappears without a
        // transition.
        dialog?.window?.setWindowAnimations(0)

        with(binding) {
            logo.isClickable = false
            // The store button also asks the model for the store (its OpenStore effect below), the one place it comes from.
            openStore.setOnClickListener { analytics.cpOpenStoreClicked(it); model.openStore() }
        }

        observeEvents(viewLifecycleOwner, model) {
            when (it) {
                is UpdateRequiredViewModel.UpdateRequiredEffect.OpenStore -> {
                    val market = Uri.parse(it.url)
                    val goToMarket = Intent(Intent.ACTION_VIEW, market).apply {
                        // NO_HISTORY keeps the store screen out of the back stack once the user
                        // leaves it. MULTIPLE_TASK lets it open as a separate task.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    }
                    startActivity(goToMarket)
                    // Closes every activity of this task that shares the affinity, so the app
                    // exits after handing off to the store.
                    activity?.run { finishAffinity() }
                }
            }
        }

        // The loyalty card part, as the compiled screen joins it (app.ui.actions.ActionInvoker kind 7, left out): the
        // card's reference opens the card (NavigateToBarcodeAction); the visibility shows or hides the divider and
        // the card's view together, whose content (barcodeui.BarcodeContent kind 21, nowhere) is the card button
        // that runs the view model's action (MultiActionFunction kind 0).
        observeEvents(viewLifecycleOwner, viewModel) {
            if (it is DisplayBarcode) {
                findNavController().navigate(NavigateToBarcodeAction(it.externalRef))
            } else if (it is BooleanResult) {
                if (it.isVisible) binding.showBarcodeComposeView.setContent { IdentifyButton(onClick = viewModel::displayBarcode) }
                binding.dividerBarcode.isVisible = it.isVisible
                binding.showBarcodeComposeView.isVisible = it.isVisible
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so the analytics call can
            // fire again each time a false value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.externalUrlVisibility.collect {
                    if (!it) {
                        analytics.cpUpdateRequired()
                    }
                }
            }
        }
    }
}
