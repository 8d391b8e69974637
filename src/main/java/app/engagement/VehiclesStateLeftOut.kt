// Left out of the build (build/left-out.txt): the first commit's lines that the built VehiclesState.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// VehiclesState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: ef110e3b, 6faafd29,
// a16b7025.
package app.engagement
data class VehiclesState(
) : UiState(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        StringFormatter.vehicleIterator(vehicles, dest).forEach { vehicle ->
        }
    }
    companion object {
        val CREATOR: Parcelable.Creator<VehiclesState> = TypedParcelCreator(3)
    }
}
