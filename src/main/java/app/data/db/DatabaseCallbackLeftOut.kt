// Left out of the build (build/left-out.txt): the first commit's lines that the built DatabaseCallback.kt no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DatabaseCallback.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ef25ad0c.
package app.data.db
import app.sqlite.SqlConnection
import app.ui2.executeSql
import app.ui3.dropFtsSyncTriggers
import app.database.CheckoutJob
import app.database.AuthRepository
class DatabaseCallback(
) : RoomOpenDelegate(
) {
    override fun onOpen(connection: SqlConnection) {
        database.internalInitInvalidationTracker(connection)
    }
    override fun onValidateSchema(connection: SqlConnection): RoomOpenDelegate.ValidationResult {
        val foreignKeysUser = mutableSetOf<AuthRepository>()
        val indicesUser = mutableSetOf<AuthRepository>()
        val foreignKeysOrders = mutableSetOf<AuthRepository>()
        val indicesOrders = mutableSetOf<AuthRepository>()
    }
}
