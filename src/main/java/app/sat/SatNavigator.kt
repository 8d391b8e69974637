package app.sat

import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.actions.DefaultOrderMode
import app.navigation.actions.ReorderOrderMode
import app.navigation5.NavigateToTutorialShipping
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import navigation.NavigationRouter
import tutorial.TutorialProvider

/**
 * Opens the table-service (SAT) order: the table scanning screen, with the SAT tutorial on top of it
 * until the user has been through it. The mode form follows the compiled body that
 * app.common.mvi.ApiRequestLambda keeps for this navigator (openSatScanning).
 */
class SatNavigator(
    val tutorialRepository: TutorialProvider,
) : NavigationRouter.SatOrder {

    override suspend fun openSatOrder(navController: NavController, mode: SatOrderMode) {
        // Read before navigating: suspends until the stored flag is first read.
        val tutorialSeen = tutorialRepository.isTutorialSeen(TutorialType.SAT).first()
        // The navigation controller takes calls on the main thread only; SatOrderNavigator calls this on the
        // settings' dispatcher (io).
        withContext(Dispatchers.Main.immediate) { navigate(navController, mode, tutorialSeen) }
    }

    private fun navigate(navController: NavController, mode: SatOrderMode, tutorialSeen: Boolean) {
        val bundle = Bundle()
        bundle.putParcelable("satOrderMode", mode)
        navController.navigate(R.id.navigate_to_sat_scanning, bundle, null, null)
        // The tutorial is navigated to after the scanning screen, so it sits on top of it.
        if (!tutorialSeen) {
            navController.navigate(NavigateToTutorialShipping(TutorialType.SAT))
        }
    }

    /**
     * The held order is placed again (ReorderOrderMode); with none, a new order starts
     * (DefaultOrderMode), as the eat type chooser does when the user picks SAT.
     */
    override suspend fun openSatOrder(navController: NavController, satOrder: Order?) {
        openSatOrder(navController, satOrder?.let { ReorderOrderMode(it) } ?: DefaultOrderMode)
    }
}
