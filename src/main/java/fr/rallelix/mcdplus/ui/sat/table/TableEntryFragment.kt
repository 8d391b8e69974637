/*
 * Hosts the table entry Compose screen without the base header. It builds its view model from the
 * navigation arguments and turns a LeaveScreenEvent into navigation chosen by the arguments' entry
 * mode. The header style is reapplied on each resume, and Content draws TableEntryScreen from the
 * current UI state.
 */
package fr.rallelix.mcdplus.ui.sat.table

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import base.BaseComposeFragment

import app.renlato.goBackToCartOrCatalog

import fragment.navigateSafely

import header.HeaderStyleArgs

import mvi.ViewEvent
import mvi.ViewState

import navigation.goBackToProfile
import navigation.scanQrCodeFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import table.BackMode
import table.CartMode
import table.LeaveScreenEvent
import table.ProfileMode
import table.QrCodeMode
import table.TableEntryFragmentArgs
import table.TableEntryScreen
import table.TableEntryViewModel

class TableEntryFragment : BaseComposeFragment(showHeader = false) {

    private val viewModelDelegate by navArgs<TableEntryFragmentArgs>()

    /**
     * Koin receives the same navigation arguments, so the view model works from the entry data
     * this fragment reads.
     */
    override val viewModel: TableEntryViewModel by viewModel { parametersOf(viewModelDelegate) }

    override fun handleEvent(event: ViewEvent) {
        // Only LeaveScreenEvent is handled, and other events do nothing. A null entryMode falls
        // back to CartMode.
        when (event) {
            is LeaveScreenEvent -> when (val navigationAction = viewModelDelegate.entryMode ?: CartMode) {
                is CartMode -> navigateSafely(false, this::goBackToCartOrCatalog)
                is ProfileMode -> goBackToProfile(null, null)
                is QrCodeMode -> scanQrCodeFragment(navigationAction.scanArgs)
                is BackMode -> findNavController().y()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val headerStyleArgs = HeaderStyleArgs
        viewModel.headerStyle.set(headerStyleArgs)
    }

    @Composable
    override fun Content() {
        // The cast fails unless uiState holds a ViewState.
        val state = uiState.value as ViewState
        val lifecycleOwner = viewLifecycleOwner
        val navController = findNavController()
        // Because remember is keyed on navController, TableEntryScreen gets the same navigateUp
        // callback across recompositions until the controller changes.
        TableEntryScreen(
            viewModel = viewModel,
            state = state,
            lifecycleOwner = lifecycleOwner,
            onClickToolbarStartButton = remember(navController) { navController::navigateUp }
        )
    }
}
