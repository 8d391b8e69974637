/*
 * Hosts the order help screen: a layout of custom views plus a Compose tutorial, all wired to one
 * view model built from the navigation arguments. Clicks on the QR code view and the manual
 * injection button go to the view model. The view model's state and events are observed on the
 * view lifecycle and passed back to the view model's own handlers. showQrCodeHint reveals the QR
 * code view with a hint text.
 */
package fr.rallelix.mcdplus.ui.order.recap.gethelp

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import base.setAppContent
import app.ui.FragmentViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentGetHelpBinding
import gethelp.GetHelpFragmentArgs
import gethelp.GetHelpViewModel
import observers.observe
import app.ui3.observeEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toolbars.setupNavigation

class GetHelpFragment : ComposeFragment(R.layout.fragment_get_help) {

    private val args by navArgs<GetHelpFragmentArgs>()

    val viewModel: GetHelpViewModel by viewModel { parametersOf(args) }

    val binding: FragmentGetHelpBinding by FragmentViewBindingDelegate(FragmentGetHelpBinding::class.java, this)

    private val analytics: Analytics by inject()

    /**
     * This view model is the only one handed to the base class.
     */
    override val items: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, false, true, false, false, 29)
        ViewHelpers.addSystemBarsPadding(binding.openQrCodeView, false, false, false, true, 23)
        ViewHelpers.addSystemBarsPadding(binding.solutionStep1, false, false, false, true, 23)
        binding.toolbar.setupNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this))
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_24)

        binding.openQrCodeView.onQRCodeClick = View.OnClickListener { viewModel.openQrCode() }
        binding.launchOrderPreparationManually.inject = View.OnClickListener { viewModel.injectOrder() }

        binding.tutorialComposeView.setAppContent { GetHelpTutorial(viewModel) }

        // Observed with viewLifecycleOwner so the observers stop when the view is destroyed and
        // the binding is no longer valid.
        observe(viewLifecycleOwner, viewModel) { viewModel.handleState(it) }
        observeEvents(viewLifecycleOwner, viewModel) { viewModel.handleEvent(it) }
    }

    fun showQrCodeHint() {
        // context!! throws if the fragment is detached, so call this only while attached and after
        // the view exists.
        val string = context!!.resources.getString(R.string.problem_hint_use_qrcode)
        binding.openQrCodeView.setDescriptionText(string)
        binding.openQrCodeView.isVisible = true
    }
}
