// Left out of the build (build/left-out.txt): the first commit's lines that the built UserProfileSync.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// UserProfileSync.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 339aa3ca,
// df42d132, a0a96de5.
package app.analytics2
import app.braze3.BrazeAttribute
class UserProfileSync(
    val api: CatalogParams,
) {
    suspend fun syncUserProfile(info: UserUpdateInfo): Any {
        return try {
            info.firstName?.let { firstName ->
                for (entry in (summary as DeliveryFacilityChecker).items) {
                    val updater = entry as BrazeUserAttributeUpdater
                    val attribute = BrazeAttribute(AttributeKey.FIRSTNAME, 1)
                }
            }
            for (entry in (summary as DeliveryFacilityChecker).items) {
                val updater = entry as BrazeUserAttributeUpdater
                val attribute = BrazeAttribute(AttributeKey.CUSTOMER_OPT_IN_EMAIL, 0)
            }
        } catch (e: Throwable) {
        }
    }
}
