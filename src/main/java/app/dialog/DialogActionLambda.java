/*
 * Turns a dialog action into a navigation call on a captured controller, with the destination
 * fixed by caseIndex. Indexes 0 to 6 call the static navigateTo with a route string. Index 7 and
 * every other value call navigate with a route and a ConfigValueSupplier. Every branch returns
 * Unit.
 */
package app.dialog;

import animation.booking.navigation.AnimationBookingRoute;

import app.config.ConfigValueSupplier;
import app.geofence2.PermissionRequestType;
import androidx.navigation.NavArgs;
import app.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DialogActionLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    /**
     * Declared as NavArgs but cast to NavController in every branch, so the object passed in must
     * be a NavController or invoke throws ClassCastException.
     */
    public final /* synthetic */ NavArgs context;

    public /* synthetic */ DialogActionLambda(NavArgs context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        NavController controller;
        Unit result;
        // Index 0 opens trusted device deletion; 1 to 6 open booking screens: recap, payment
        // information, slot choice, restaurant selection, guest mode and animation information.
        switch (this.caseIndex) {
            case 0:
                // Reads the route enum's values before navigating; the route itself is given below
                // as a literal string.
                TrustedDevicesRoute[] routes = TrustedDevicesRoute.$VALUES;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "trustedDevicesDeletion");
                result = Unit.INSTANCE;
                return result;
            case 1:
                // Booking branches read the same confirmation constant whatever screen they open;
                // the target comes from the string passed to navigateTo.
                AnimationBookingRoute route = AnimationBookingRoute.ANIMATION_BOOKING_CONFIRMATION;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "animationRecap");
                result = Unit.INSTANCE;
                return result;
            case 2:
                route = AnimationBookingRoute.ANIMATION_BOOKING_CONFIRMATION;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "completePaymentInformation");
                result = Unit.INSTANCE;
                return result;
            case 3:
                route = AnimationBookingRoute.ANIMATION_BOOKING_CONFIRMATION;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "slotChoice");
                result = Unit.INSTANCE;
                return result;
            case 4:
                route = AnimationBookingRoute.ANIMATION_BOOKING_CONFIRMATION;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "restaurantSelection");
                result = Unit.INSTANCE;
                return result;
            case 5:
                route = AnimationBookingRoute.ANIMATION_BOOKING_CONFIRMATION;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "guestMode");
                result = Unit.INSTANCE;
                return result;
            case 6:
                route = AnimationBookingRoute.ANIMATION_BOOKING_CONFIRMATION;
                controller = (NavController) this.context;
                NavController.navigateTo(controller, "animationInformation");
                result = Unit.INSTANCE;
                return result;
            case 7:
                // The notification branch goes through the controller's instance navigate method,
                // which takes an extra supplier, not through the static navigateTo.
                PermissionRequestType notificationRequest = PermissionRequestType.NOTIFICATION_REQUEST;
                controller = (NavController) this.context;
                // The supplier is built with 25 for the notification route, while the default
                // branch uses 24 for the location route.
                ConfigValueSupplier notificationSupplier = new ConfigValueSupplier(25);
                controller.navigate("notificationRequest", notificationSupplier);
                result = Unit.INSTANCE;
                return result;
            // Any index above 7, and any negative one, ends up on the location request screen.
            default:
                PermissionRequestType permissionRequest = PermissionRequestType.NOTIFICATION_REQUEST;
                controller = (NavController) this.context;
                ConfigValueSupplier locationSupplier = new ConfigValueSupplier(24);
                controller.navigate("locationRequest", locationSupplier);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
