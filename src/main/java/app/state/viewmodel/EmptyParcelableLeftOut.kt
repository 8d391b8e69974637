// Left out of the build (build/left-out.txt): the first commit's lines that EmptyParcelable.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of EmptyParcelable.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 2fb8172c.
package app.state.viewmodel
import tutorial.ParcelCreatorAdapter
class EmptyParcelable : CardStateBase() {
    companion object {
        val CREATOR: Parcelable.Creator<EmptyParcelable> = ParcelCreatorAdapter(3)
    }
}
