package permission

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import app.permission.datastore.PermissionRepository
import kotlinx.coroutines.CoroutineScope
import app.register.LazyServices

class PermissionStore(
    private val applicationContext: Context,
    val backgroundScope: CoroutineScope,
    val localDiskCache: LazyServices,
) : PermissionRepository {

    companion object {
        @JvmField
        internal val permissionRequestedKey = booleanPreferencesKey(
            "permission_has_been_requested",
        )

        // Inferred key names (no file of the project names them): the stored profile id, which
        // app.permission.datastore.CommunicationsPermissionChecker tests for, and whether the
        // first-launch notice on communications was given.
        val PREFS_PROFILE_ID = stringPreferencesKey("profile_id")
        internal val firstLaunchNotifiedKey = booleanPreferencesKey("first_launch_notified")
    }

    /**
     * Backed by a preferences file named "permission"; its reads and writes run in
     * backgroundScope.
     */
    private val Context.dataStore by preferencesDataStore(name = "permission", scope = backgroundScope)

    // The store the communications permission check reads (CommunicationsPermissionChecker).
    val dataStore: DataStore<Preferences>
        get() = applicationContext.dataStore

    // False until setFirstLaunchNotified(true) was stored.
    suspend fun isFirstLaunchNotified(): Boolean =
        dataStore.data.first()[firstLaunchNotifiedKey] ?: false

    suspend fun setFirstLaunchNotified(firstLaunchNotified: Boolean) {
        dataStore.edit { it[firstLaunchNotifiedKey] = firstLaunchNotified }
    }
}
