/*
 * Returns a new LibsViewModel built from the held context, settings and store for every requested
 * class, cast unchecked to T.
 */
package app.viewmodel3

import about.settings.AboutStore
import about.settings.LibsSettings
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val context: Context,
    private val repository: LibsSettings,
    private val store: AboutStore
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return LibsViewModel(context, repository, store) as T
    }
}
