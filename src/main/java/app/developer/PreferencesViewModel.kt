/*
 * Holds a preference store in a ViewModel, so it survives configuration changes.
 */
package app.developer

import androidx.lifecycle.ViewModel
import app.privacy.PreferenceKeys

class PreferencesViewModel(
    val preferencesStore: PreferenceKeys,
) : ViewModel()
