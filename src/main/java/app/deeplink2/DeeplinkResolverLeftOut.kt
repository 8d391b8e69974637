// Left out of the build (build/left-out.txt): the first commit's lines that DeeplinkResolver.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DeeplinkResolver.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 3e9f57d9,
// 8fc29930, 0b3ba876, ee17e168, bbba7b44.
package app.deeplink2
import d20.DaoProvider
import l10.Navigator
import app.restaurant.flow2.RestaurantSelector
import tw.AdvertisingIdStore
import tw.PermissionChecker
class DeeplinkResolver(
    val permissionChecker: Navigator,
    val pendingDeeplinkHolder: PermissionChecker
) {
    suspend fun resolve(deeplink: Deeplink) {
        if (locationManager.isEnabled()) {
            // The Navigator must also be an AdvertisingIdStore, or the cast below throws
            if (action is Sat || action is EventStartSignal) {
                (permissionChecker as AdvertisingIdStore).deeplink = action
            }
        }
    }
}
