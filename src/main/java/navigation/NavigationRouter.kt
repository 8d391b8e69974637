package navigation

import androidx.navigation.NavController
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode

/**
 * The app's navigation entry points, grouped by area: [app] holds the app's own flows. Callers
 * (SatOrderNavigator) reach a flow as `router.app.<flow>` and call it from a coroutine.
 */
class NavigationRouter(val app: App) {

    /** The app's flows; [satOrder] opens the table-service (SAT) order. */
    class App(val satOrder: SatOrder)

    /**
     * Opens the table-service (SAT) order. The app provides it (app.sat.SatNavigator, whose
     * mode form is ApiRequestLambda's openSatScanning: the scanning screen, then the SAT tutorial
     * on top of it until the tutorial has been seen).
     */
    interface SatOrder {

        /** Starts a SAT order in [mode] (a new order, or an earlier order again). */
        suspend fun openSatOrder(navController: NavController, mode: SatOrderMode)

        /** Opens the SAT order the app holds ([satOrder] is null when there is none). */
        suspend fun openSatOrder(navController: NavController, satOrder: Order?)
    }
}
