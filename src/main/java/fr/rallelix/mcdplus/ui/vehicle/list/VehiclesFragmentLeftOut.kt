// Left out of the build (build/left-out.txt): the first commit's lines that VehiclesFragment.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: the base (app.register.StatefulComposeFragment)
// holds viewModel and items as properties, not getters; AlertDialogHelper's function is an extension
// (setupSharedElementTransition); the Java singleton DefaultSingleton is reached from Kotlin through its INSTANCE.
// The commits that changed the file give the proof for each: 15e00707, 618fe504, 3dfaced0, and the one that
// brought the fragment in.
package fr.rallelix.mcdplus.ui.vehicle.list
import app.dialog2.AlertDialogHelper
class VehiclesFragment : StatefulComposeFragment(false) {
    private val viewModelLazy = viewModel<AnimationBookingDetailsViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        AlertDialogHelper.setupSharedElementTransition(this, false)
    }
}
class VehiclesFragment : StatefulComposeFragment(false) {
    override fun getViewModel(): ErrorHandlingViewModel = viewModelLazy.value
    override fun getItems(): List<Any> {
    }
    @Composable
    override fun Screen() {
        SavedVehiclesScreen(
            onAddVehicle = { onEvent(DefaultSingleton) }
        )
    }
}
