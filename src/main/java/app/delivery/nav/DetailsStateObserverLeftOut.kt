// Left out of the build (build/left-out.txt): the first commit's lines that DetailsStateObserver.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of DetailsStateObserver.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9.
package app.delivery.nav
import app.ui3.RetrievalScreens
class DetailsStateObserver constructor(val fragment: DeliveryLocationDetailsFragment, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            else -> {
                if (state is DetailsConfirmed) {
                } else if (state is ShowEligibilityError) {
                } else if (state is InitialState) {
                    if (fragment.isCurrentDestination()) {
                        val navController = RetrievalScreens.navController(fragment)
                    }
                } else if ((state is Decision || state is CheckoutJob) && fragment.isCurrentDestination()) {
                    CatalogNavigation.navigateTo(R.id.navigateToDeliveryAddresses, RetrievalScreens.navController(fragment))
                }
            }
        }
    }
}
