/*
 * Shows web content in a WebView layout bound through view binding, with the toolbar shown or
 * hidden by the display argument. The url and html arguments are passed as Koin parameters to the
 * NetworkRequest2 view model. That view model's state gives the URL to load, and any of its events
 * navigates up. Events from the bridge view model go to WebEventDispatcher instead. When the view
 * is torn down, the keyboard is hidden and the WebView is destroyed.
 */
package fr.rallelix.mcdplus.ui.web

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.webbridge.AuthCoordinator
import app.register.ComposeFragment
import app.ui.FragmentViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import app.ui3.applyInsets
import app.ui3.observeFragmentEvents
import app.ui3.observeFragmentState
import app.dao.DaoProvider
import app.dialog2.handleBackPressed
import app.dialog2.launchGuestAction
import fr.rallelix.mcdplus.databinding.FragmentGenericWebviewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.effects.actions.GenericWebViewArgs
import app.effects.actions.NetworkRequest2
import app.effects.actions.WebEventDispatcher

open class GenericWebViewFragment : ComposeFragment(R.layout.fragment_generic_webview) {
    val binding: FragmentGenericWebviewBinding by FragmentViewBindingDelegate(FragmentGenericWebviewBinding::class.java, this)

    private val extra: DaoProvider by inject()
    val state: GenericWebViewArgs by navArgs()
    val bridge: AuthCoordinator by viewModel()
    val viewModel: NetworkRequest2 by viewModel { parametersOf(state.url, state.html) }
    private val authCoordinator: AuthCoordinator by inject()

    final override val items: List<Any> get() = emptyList()

    /**
     * The keyboard is hidden and the WebView destroyed before super, while requireView and the
     * binding still return the current view.
     */
    final override fun onDestroyView() {
        context?.getSystemService(InputMethodManager::class.java)?.let { imm ->
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
        binding.webView.destroy()
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layout.applyInsets(21, false)
        // With DEFAULT, the toolbar's navigation icon navigates up, as the back press does.
        when (state.display) {
            GenericWebViewDisplay.FULLSCREEN -> {
                binding.loginToolbar.isVisible = false
            }

            GenericWebViewDisplay.DEFAULT -> {
                binding.loginToolbar.isVisible = true
                binding.loginToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            }
        }
        handleBackPressed { findNavController().navigateUp() }
        launchGuestAction(extra) { viewModel.onDialogDismissed() }
        // A state that is not a GenericWebViewFragmentState, or whose url is null, loads nothing.
        observeFragmentState(this, viewModel) { uiState ->
            (uiState as? GenericWebViewFragmentState)?.url?.let { binding.webView.loadUrl(it) }
        }
        observeFragmentEvents(this, viewModel) { findNavController().navigateUp() }
        // The !! throws if the bridge emits a null event.
        observeFragmentEvents(this, bridge) { event -> WebEventDispatcher(this, 2).invoke(event!!) }
    }
}
