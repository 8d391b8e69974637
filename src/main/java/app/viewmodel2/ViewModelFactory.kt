/*
 * Answers every requested class with a new PreferencesViewModel, using an unchecked cast to T.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PreferencesViewModel() as T

}
