// Left out of the build (build/left-out.txt): the first commit's lines that IdleState.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: its creator is the shared R8-merged creator
// tutorial.ParcelCreatorAdapter (index 22), which stays out of the build (it names many classes that exist
// nowhere); IdleState.kt holds that creator's case for this object.
package app.renlato
import tutorial.ParcelCreatorAdapter
object IdleState : CardStateBase() {
    @JvmField val CREATOR: Parcelable.Creator<IdleState> = ParcelCreatorAdapter(22) as Parcelable.Creator<IdleState>
}
