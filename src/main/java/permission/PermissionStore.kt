package permission

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.permission.datastore.PermissionRepository
import kotlinx.coroutines.CoroutineScope
import app.register.LazyServices

internal class PermissionStore(
    private val applicationContext: Context,
    private val backgroundScope: CoroutineScope,
    private val localDiskCache: LazyServices,
) : PermissionRepository {

    companion object {
        @JvmField
        internal val permissionRequestedKey = booleanPreferencesKey(
            "permission_has_been_requested",
        )
    }

    /**
     * Backed by a preferences file named "permission"; its reads and writes run in
     * backgroundScope.
     */
    private val Context.dataStore by preferencesDataStore(name = "permission", scope = backgroundScope)
}
