/*
 * Builds PreferencesViewModel with the given preference store, and builds any other ViewModel
 * class through its no-argument constructor by reflection.
 */
package app.developer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.privacy.PreferenceKeys

class PreferencesViewModelFactory(
    private val preferencesStore: PreferenceKeys,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == PreferencesViewModel::class.java) {
            PreferencesViewModel(preferencesStore) as T
        } else {
            // Throws if the requested class has no no-argument constructor.
            modelClass.getDeclaredConstructor().newInstance()
        }
}
