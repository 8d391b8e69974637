/*
 * A Function0 that looks up one dependency in the Koin scope of a MarketingNotificationsService,
 * chosen by kind. Kind 0 gives RestaurantSelector, 1 LazyServices, 2 GeofenceLifecycleObserver, 3
 * TrackingController, and any other value gives CoroutineScope. Each lookup goes through Koin's
 * get with a Kotlin class for the type, and no qualifier and no parameters.
 */
package app.location;

import kotlinx.coroutines.CoroutineScope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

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
        // Nothing is cached here, so every call asks the service's Koin scope again. Any kind
        // outside 0 to 3 falls through to the CoroutineScope lookup.
        switch (kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(RestaurantSelector.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(LazyServices.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(GeofenceLifecycleObserver.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(TrackingController.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        }
    }

    /**
     * Both fields are final, so one instance always resolves the same type from the same service.
     */
    public ServiceProvider(MarketingNotificationsService service, int i) {
        this.kind = i;
        this.service = service;
    }
}
