// Left out of the build (build/left-out.txt): the first commit's lines that MultiSuspendLambda.kt no longer holds
// (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of MultiSuspendLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 372983da, d320f9d1, 3ed147db, 5578f79b, df42d132, 6a1260f4, b62ef267, 3dfaced0.
// What was dropped, and the proof: app.coroutines2.MultiSuspendLambda kind 26 is created only by
// StreamFactory.createStream, which has no caller.
package app.coroutines2
import animation.ui.AnimationBookingViewModel
import jn0.d_2
import permissionresult.PermissionGranted
import restaurant.RestaurantAction
import screen.ScreenViewModel
class MultiSuspendLambda(
) {
    constructor(action: suspend () -> Unit) : this(action, 14)
    suspend fun execute(): Any? {
        when (kind) {
            17 -> {
                val result = viewModel.fetchConsent.resolve() as Result2
            }
            21 -> {
                val locality = i1_2.s(profile.repository.localityFlow) as Locality?
                if (locality != null) {
                    d_2.a.a("restore locality")
                    profile.locality = locality
                }
            }
            23 -> {
                // the result is PermissionGranted.
                when {
                    else -> {
                        if (result is PermissionGranted) {
                        }
                    }
                }
            }
            24 -> {
                d_2.a.a("checkGuestModeOrAuthenticated")
            }
            26 -> {
                val stream = StreamFactory.createStream(target as StreamFactory)
                stream.clearCache()
            }
        }
    }
}
