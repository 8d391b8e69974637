// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ConfirmParkingArrivalFragment.kt no longer holds (14 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ConfirmParkingArrivalFragment.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 21927e80, 04ca9451, b53a189f.
package fr.rallelix.mcdplus.ui.home.order
import app.home.actions.LoadedHomeState
import shared.ArrivalConfirmationDialog
class ConfirmParkingArrivalFragment : StatefulComposeDialog<HomeViewModel, SerializableUiState>() {
    override fun onEvent(event: SerializableUiState) {
    }
    override fun Screen() {
        val orderState = (uiState.value as? LoadedHomeState)?.let { loadedState ->
            loadedState.zenvaVanState.items.find { it.order.ref == args.orderRef }?.let {
            }
        }
        orderState.let {
            if (it != null) {
                ArrivalConfirmationDialog(
                    onPositive = {
                        viewModel.confirmParkingArrival(
                            args.orderRef,
                            hasGeofencingPermissions,
                        )
                        close()
                    },
                    onNegative = ::close,
                )
            }
        }
        LaunchedEffect(uiState.value, hasGeofencingPermissions) {
            (uiState.value as? LoadedHomeState)?.let { loadedState ->
            }
        }
    }
}
