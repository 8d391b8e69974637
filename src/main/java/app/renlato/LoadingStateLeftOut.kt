// Left out of the build (build/left-out.txt): the first commit's lines that LoadingState.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: its creator is the shared R8-merged creator
// tutorial.ParcelCreatorAdapter (index 21), which stays out of the build (it names many classes that exist
// nowhere); LoadingState.kt holds that creator's case for this object.
package app.renlato
import tutorial.ParcelCreatorAdapter
object LoadingState : CardStateBase() {
    @JvmField val CREATOR: Parcelable.Creator<LoadingState> = ParcelCreatorAdapter(21) as Parcelable.Creator<LoadingState>
}
