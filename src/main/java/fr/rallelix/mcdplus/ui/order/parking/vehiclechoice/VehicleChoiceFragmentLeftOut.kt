// Left out of the build (build/left-out.txt): the first commit's lines that VehicleChoiceFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of VehicleChoiceFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.order.parking.vehiclechoice
import base.BaseViewModel
class VehicleChoiceFragment : ComposeFragment(true) {
    override fun handleEvent(event: Event) {
        when (event) {
            is VehicleChoiceEvent.Navigate ->
                com.bumptech.glide.d_2.b0(this).navigate(VehicleChoiceDirections.toDetail(event.mcdAuthorizationId))
            is VehicleChoiceEvent.AddVehicle ->
                com.bumptech.glide.d_2.b0(this).navigate(VehicleChoiceDirections.toAddVehicle(AddVehicleMode.FROM_ORDER))
        }
    }
}
