// Left out of the build (build/left-out.txt): the first commit's lines that the built DorneVexAccountSyncer.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DorneVexAccountSyncer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: e8069265,
// 960aaef6, 60345975, 10a00b9b, 3dfaced0.
package app.payment.voucher2
import app.logging.Logger3
import app.startup4.SyncState
class DorneVexAccountSyncer(
) : AnalyticsTracker, AppInfo {
	override val syncState = SyncState.DEFAULT
	override suspend fun syncAccounts(authenticatedUser: AuthenticatedUser) {
	}
	override fun initialize() {
		Logger3.log("Initialize meal voucher account storage")
		scope.launch(dispatchers.service()) {
			analytics.currentUser()?.let { syncAccounts(it) }
		}
	}
}
