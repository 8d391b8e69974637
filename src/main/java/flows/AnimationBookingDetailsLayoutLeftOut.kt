// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingDetailsLayout.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationBookingDetailsLayout.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 60345975, 3dfaced0.
package flows
import booking.AnimationBookingViewModel
import fr.rallelix.mcdplus.data.restaurant.RestaurantDataSource
import permissions.PermissionGranted
class AnimationBookingDetailsLayout(viewModel: Any?, arg: Any?, private val index: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        return when (index) {
            6 -> {
                if (state != null) {
                    try {
                    } catch (e: Exception) {
                        Logger.forest.error(e, "send to analytics error : ${e.localizedMessage}")
                    }
                }
            }
            23 -> {
                val logger = Logger.forest
                logger.debug("getRootCatalogEntries")
            }
            26 -> {
                if (UriFormatter.format(3, uri) == "exampleapp://notif-system") {
                    Logger.forest.info("NOTIFICATION_SYSTEM_SETTINGS_DEEPLINK " + UriFormatter.format(3, uri))
                } else {
                }
            }
        }
    }
}
