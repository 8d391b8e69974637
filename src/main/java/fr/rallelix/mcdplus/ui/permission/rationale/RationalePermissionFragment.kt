/*
 * Dialog that shows the permission rationale screen for the permission passed in navigation
 * arguments. Closing the screen dismisses the dialog, and screen events go straight to
 * PermissionViewModel.
 */
package fr.rallelix.mcdplus.ui.permission.rationale

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeDialog
import app.base.BaseUiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.PermissionViewModel
import permission.ui.RationalePermissionFragmentArgs
import screens.RationalePermissionScreen

class RationalePermissionFragment : StatefulComposeDialog() {

    private val args by navArgs<RationalePermissionFragmentArgs>()
    override val viewModel by viewModel<PermissionViewModel>()

    @Composable
    override fun Screen() {
        RationalePermissionScreen(
            viewModel = viewModel,
            permissionStatus = args.permission,
            close = this::dismiss,
            onEvent = { viewModel.onEvent(it) }
        )
    }

    /**
     * Events routed to the fragment are ignored, because the screen sends its events to the view
     * model itself.
     */
    override fun onEvent(event: BaseUiEvent) {

    }
}
