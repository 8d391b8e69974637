// Left out of the build (build/left-out.txt): the first commit's lines that SingletonParcelable.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of SingletonParcelable.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 2fb8172c.
package app.state.viewmodel
import tutorial.ParcelCreatorAdapter
object SingletonParcelable : CardStateBase() {
    val CREATOR: Parcelable.Creator<SingletonParcelable> = ParcelCreatorAdapter(4)
}
