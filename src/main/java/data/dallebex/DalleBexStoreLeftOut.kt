// Left out of the build (build/left-out.txt): the first commit's lines that the built DalleBexStore.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DalleBexStore.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 1202b8eb, e6cd55b0,
// 4422f0fe, bbba7b44.
package data.dallebex
import channels.BufferOverflow
import coroutines.CoroutineScopeOwner
import coroutines.launch
import flow.MutableSharedFlow
internal class DalleBexStore constructor(
    private val preferences: AppPreferencesStore,
) : ProductStore {
    fun saveDalleBex(dalleBex: DalleBex) {
        preferences.updateData(
            key = AppPreferencesStore.pendingDalleBexKey,
            value = dalleBex,
        )
    }
}
