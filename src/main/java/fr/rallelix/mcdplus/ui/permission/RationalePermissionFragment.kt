/*
 * Shows a permission rationale screen in Compose. The title comes from the navigation arguments.
 * Accepting is forwarded to the view model that Koin provides, and dismissing pops the back stack.
 * The same view model is exposed to the base fragment as viewModelBase.
 */
package fr.rallelix.mcdplus.ui.permission

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import app.viewmodel.BaseViewModel
import components.RationalePermissionContent
import event.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import rationale.RationaleArgs
import rationale.RationalePermissionViewModel

class RationalePermissionFragment : BaseComposeFragment() {

    private val args: RationaleArgs by navArgs()

    private val viewModel: RationalePermissionViewModel by viewModel()

    override val viewModelBase: BaseViewModel
        get() = viewModel

    @Composable
    override fun Content() {
        RationalePermissionContent(
            title = args.title,
            viewModel = viewModel,
            onAccept = { viewModel.onAccept() },
            onDismiss = { findNavController().popBackStack() },
        )
    }

    /**
     * Every UiEvent is dropped here, so this fragment reacts to no view-model events.
     */
    override fun onEvent(event: UiEvent) = Unit
}
