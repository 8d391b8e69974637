/*
 * Returns true only while the feature flag is on, the order repository's status is not
 * BannerData.GRANTED, and the store's first-launch flag is unset. A GRANTED status always yields
 * false, and it also starts a background job that sets that flag when a profile id is stored, so
 * later non-granted calls then return false as well.
 */
package app.permission.datastore

import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import permission.PermissionStore

class CommunicationsPermissionChecker(
    private val dataStoreHolder: PermissionStore,
    private val permissionChecker: OrderRepository,
) {
    suspend fun checkPermission(): Boolean {
        if (!FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.COMMUNICATIONS_MANAGEMENT)) {
            return false
        }

        val permissionGranted = permissionChecker.getPermissionStatus() == BannerData.GRANTED

        return if (permissionGranted) {
            // Fire-and-forget on the store's background scope with the localDiskCache.io context:
            // false is returned before this coroutine reads the preferences, so its write only
            // affects later calls.
            dataStoreHolder.backgroundScope.launch(dataStoreHolder.localDiskCache.io) {
                dataStoreHolder.dataStore.data.map { preferences ->
                    preferences[PermissionStore.PREFS_PROFILE_ID] != null
                }.firstOrNull().also { migrated ->
                    if (migrated == true) {
                        dataStoreHolder.setFirstLaunchNotified(firstLaunchNotified = true)
                    }
                }
            }
            false
        } else {
            !dataStoreHolder.isFirstLaunchNotified()
        }
    }
}
