/*
 * Routes one incoming value to one of two callbacks. The caseIndex, fixed at construction, decides
 * which event types are recognised. In the event cases, the value is cast to CatalogItem and
 * tested against two types: a result type, whose payload goes to onResult, and a dismissal type,
 * which calls onDismissed. Anything else is ignored. Cases 4 and 5 instead forward a typed value
 * and then always dismiss, and every path returns Unit.
 */
package app.compose

import app.booking2.PhoneVerificationDismissed
import app.booking2.PhoneVerificationRoute
import app.order.geofencing.LocationRequestEvent
import app.order.geofencing.NotificationChangedEvent
import app.ui.bridge.GoToProductAction
import app.ui.bridge.GoToProductDismissed
import app.ui.navigation.SheetDismissed
import app.ui.navigation.SheetHidden
import app.ui.navigation.SheetShown
import catalog.CatalogItem
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import dornevex.registration.nav.DorneVexDismissed
import dornevex.registration.nav.DorneVexRegistration

class EventHandlerLambda(
    @JvmField val onResult: Function1<Any?, Any?>,
    @JvmField val onDismissed: Function0<*>,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the same three values with the two callbacks swapped; because their types differ,
     * either argument order builds the same object.
     */
    constructor(onDismissed: Function0<*>, onResult: Function1<Any?, Any?>, caseIndex: Int) :
        this(onResult, onDismissed, caseIndex)

    override fun invoke(param1: Any?): Any? {
        // Values 0 to 5 pick the listed cases; any other value, negative ones included, falls to
        // the phone verification branch.
        when (caseIndex) {
            0 -> {
                // A non-CatalogItem argument throws ClassCastException here before either callback
                // runs.
                val event = param1 as CatalogItem
                if (event is NotificationChangedEvent) {
                    onResult.invoke(event.notification)
                    return Unit
                }
                if (event is LocationRequestEvent) {
                    onDismissed.invoke()
                }
                return Unit
            }
            1 -> {
                val event = param1 as CatalogItem
                if (event is DorneVexRegistration) {
                    onResult.invoke(event.dorneVex)
                    return Unit
                }
                if (event is DorneVexDismissed) {
                    onDismissed.invoke()
                }
                return Unit
            }
            2 -> {
                val event = param1 as CatalogItem
                if (event is GoToProductAction) {
                    onResult.invoke(event.directions)
                    return Unit
                }
                if (event is GoToProductDismissed) {
                    onDismissed.invoke()
                }
                return Unit
            }
            3 -> {
                val event = param1 as CatalogItem
                if (event is SheetDismissed) {
                    onDismissed.invoke()
                    return Unit
                }
                if (event is SheetHidden) {
                    // SheetHidden and SheetShown report visibility as false and true through
                    // onResult rather than calling onDismissed.
                    onResult.invoke(false)
                    return Unit
                }
                if (event is SheetShown) {
                    onResult.invoke(true)
                }
                return Unit
            }
            4 -> {
                // onResult always runs before onDismissed, so the value is delivered before
                // dismissal; a value of the wrong type throws before either callback.
                onResult.invoke(param1 as DalleBex)
                onDismissed.invoke()
                return Unit
            }
            5 -> {
                onResult.invoke(param1 as ParkingVehicle)
                onDismissed.invoke()
                return Unit
            }
            else -> {
                val event = param1 as CatalogItem
                if (event is PhoneVerificationDismissed) {
                    onDismissed.invoke()
                    return Unit
                }
                if (event is PhoneVerificationRoute) {
                    // Unlike the other event cases, the whole route event is passed on, not one of
                    // its fields.
                    onResult.invoke(event)
                }
                return Unit
            }
        }
    }
}
