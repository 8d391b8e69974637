// Left out of the build (build/left-out.txt): the first commit's lines that ParkingSpaceEntryFragment.kt no longer holds, moved here
// unchanged, in the declarations they stood in. Why: lines of ParkingSpaceEntryFragment.kt edited so that it reaches the shared pieces
// in the form they are built in (it is left out too; the commits that changed the file say which).
package fr.rallelix.mcdplus.ui.vehicle.parkingspace
class ParkingSpaceEntryFragment : StatefulComposeFragment(false) {
    override fun getViewModel(): ErrorHandlingViewModel = viewModelLazy.value
}
