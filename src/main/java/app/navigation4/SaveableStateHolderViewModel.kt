/*
 * Gives each back-stack entry a stable key kept in its SavedStateHandle. When the view model is
 * cleared, it removes that key's saved state from the weakly held holder.
 */
package app.navigation4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.weakref.WeakRefHolder
import app.ui.actions.ScreenSpec
import java.util.UUID

class SaveableStateHolderViewModel(handle: SavedStateHandle) : ViewModel() {
    lateinit var saveableStateHolderRef: WeakRefHolder
    /**
     * After recreation the stored key is reused, so only the first creation generates a UUID and
     * writes it back.
     */
    val backStackEntryKey: String = handle[KEY] ?: UUID.randomUUID()
        .toString()
        .also { handle[KEY] = it }

    public override fun onCleared() {
        super.onCleared()
        // The holder reference must be assigned before clearing, since it is lateinit. A collected
        // referent yields null, and removal is then skipped.
        val screenSpec = saveableStateHolderRef.reference.get() as ScreenSpec?
        screenSpec?.removeState(backStackEntryKey)
        saveableStateHolderRef.reference.clear()
    }

    private companion object {
        const val KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
