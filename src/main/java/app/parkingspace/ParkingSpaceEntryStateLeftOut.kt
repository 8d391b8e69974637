// Left out of the build (build/left-out.txt): the first commit's lines that the built ParkingSpaceEntryState.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: its CREATOR is
// app.navigation7.ParcelCreator kind 20 (left out; it reads another version's fields), now ParkingSpaceEntryStateCreator.
// The commits that changed the file give the proof for each: a16b7025 and job 49's (parking49).
package app.parkingspace
import app.navigation7.ParcelCreator
data class ParkingSpaceEntryState(
) : UiState(), Parcelable {
    companion object {
        val CREATOR: Parcelable.Creator<ParkingSpaceEntryState> = ParcelCreator(20)
    }
}
