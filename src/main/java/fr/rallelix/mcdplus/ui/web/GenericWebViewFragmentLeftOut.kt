// Left out of the build (build/left-out.txt): the first commit's lines that GenericWebViewFragment.kt no longer
// holds (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GenericWebViewFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8c6bc2eb, fd92bb2f, c84e283c, 5e95ff0f, f19f378c, 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.ui.web
import common.applyWebInsetsPadding
import common.observeFragmentEvents
import common.observeFragmentState
import dao.DaoProvider
import app.dialog2.AlertDialogHelper
import webbridge.WebBridgeViewModel
import webview.GenericWebViewViewModel
open class GenericWebViewFragment : ComposeFragment(R.layout.fragment_generic_webview) {
    val bridge: WebBridgeViewModel by viewModel()
    private val viewModel: GenericWebViewViewModel by viewModel { parametersOf(state) }
    final override fun getItems(): List<Any> = emptyList()
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layout.applyWebInsetsPadding(21)
        AlertDialogHelper.registerDialogHandler(this) { findNavController().navigateUp() }
        AlertDialogHelper.observeDialogs(this, extra) { viewModel.onDialogDismissed() }
        observeFragmentState(this, viewModel) { uiState: GenericWebViewFragmentState ->
            uiState.url?.let { binding.webView.loadUrl(it) }
        }
        observeFragmentEvents(this, bridge) { event -> viewModel.onBridgeEvent(event) }
    }
}
