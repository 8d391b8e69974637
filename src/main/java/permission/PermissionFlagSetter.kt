package permission

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Marks the permission as having been requested in the given preferences.
 */
internal class PermissionFlagSetter : suspend (MutablePreferences) -> Unit {

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PermissionStore.permissionRequestedKey] = true
    }
}
