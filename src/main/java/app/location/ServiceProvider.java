package app.location;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.ff_2;

import app.analytics2.RestaurantSelector;
import app.register.LazyServices;

import fr.rallelix.mcdplus.core.location.MarketingNotificationsService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import tracking.TrackingController;

public final class ServiceProvider implements Function0 {

    public final MarketingNotificationsService service;
    // Selects which dependency invoke() resolves.
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here, so every call asks ff_2.b(service) again. Any kind outside 0 to
        // 3 falls through to the d0_2 lookup.
        switch (kind) {
            case 0:
                return ff_2.b(this.service).c(Reflection.a(RestaurantSelector.class), null, null);
            case 1:
                return ff_2.b(this.service).c(Reflection.a(LazyServices.class), null, null);
            case 2:
                return ff_2.b(this.service).c(Reflection.a(AnimationBookingDetailsFactory.class), null, null);
            case 3:
                return ff_2.b(this.service).c(Reflection.a(TrackingController.class), null, null);
            default:
                return ff_2.b(this.service).c(Reflection.a(CoroutineScope.class), null, null);
        }
    }

    public ServiceProvider(MarketingNotificationsService service, int i) {
        this.kind = i;
        this.service = service;
    }
}
