// Left out of the build (build/left-out.txt): the first commit's lines that VehiclesFragment.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of VehiclesFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707,
// 618fe504, 3dfaced0.
package fr.rallelix.mcdplus.ui.vehicle.list
import common.SavedVehiclesScreen
import app.dialog2.AlertDialogHelper
import vehicles.AnimationBookingDetailsViewModel
class VehiclesFragment : StatefulComposeFragment(false) {
    private val viewModelLazy = viewModel<AnimationBookingDetailsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        AlertDialogHelper.setupSharedElementTransition(this, false)
    }
}
class VehiclesFragment : StatefulComposeFragment(false) {
    override fun getViewModel(): ErrorHandlingViewModel = viewModelLazy.value
}
