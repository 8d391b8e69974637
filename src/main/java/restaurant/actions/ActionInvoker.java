/*
 * A zero-argument function whose result depends only on the kind given at construction. Kinds 0 to
 * 8 and 10 return serializers from the restaurant, facility and locality models. Kind 9 returns
 * Unit. Kinds 11 and 12 read a static field and return null. Kinds 13 to 28 and any other value
 * return one static call on a data-store provider companion.
 */
package restaurant.actions;

import androidx.compose.runtime.CompositionLocal;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;

import fr.rallelix.mcdplus.domain.delivery.model.Locality;
import fr.rallelix.mcdplus.domain.restaurant.model.Facility;
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.InitialState;
import state.InjectionStatusContinuation;

public final class ActionInvoker implements Function0 {

    /**
     * Fixed per instance, so one instance always yields the same branch.
     */
    public final int kind;

    public ActionInvoker(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so there is no fall-through between cases.
        switch (this.kind) {
            case 0:
                return Facility.typeSerializer();
            case 1:
                return FacilityType.enumSerializer();
            case 2:
                return Restaurant.facilitiesSerializer();
            case 3:
                return Restaurant.servicesSerializer();
            case 4:
                return Restaurant.openingHoursSerializer();
            case 5:
                return Restaurant.paymentMethodsSerializer();
            case 6:
                return Restaurant.deliveryPartnersSerializer();
            case 7:
                return Restaurant.tagsSerializer();
            case 8:
                return Restaurant.Status.enumSerializer();
            case 9:
                // Returns the Kotlin Unit singleton rather than a serializer.
                return Unit.INSTANCE;
            case 10:
                return Locality.typeSerializer();
            case 11:
                {
                    // Only touches the field so that its holder gets initialized
                    CompositionLocal local = InitialState.local;
                    return null;
                }
            case 12:
                {
                    // Reads this holder's field the same way as kind 11 and returns null.
                    CompositionLocal local = InjectionStatusContinuation.local;
                    return null;
                }
            case 13:
                // Kinds 13 to 28 each forward to exactly one companion call, and the kind number
                // alone decides which.
                return BannersDataStoreProvider$Companion.g();
            case 14:
                return BannersDataStoreProvider$Companion.i();
            case 15:
                return BannersDataStoreProvider$Companion.f();
            case 16:
                return BannersDataStoreProvider$Companion.c();
            case 17:
                return BannersDataStoreProvider$Companion.e();
            case 18:
                return ContentCardsDataStoreProvider$Companion.g();
            case 19:
                return ContentCardsDataStoreProvider$Companion.f();
            case 20:
                return ContentCardsDataStoreProvider$Companion.e();
            case 21:
                return ContentCardsDataStoreProvider$Companion.c();
            case 22:
                return ContentCardsDataStoreProvider$Companion.d();
            case 23:
                return FeatureFlagsDataStoreProvider$Companion.h();
            case 24:
                return FeatureFlagsDataStoreProvider$Companion.a();
            case 25:
                return FeatureFlagsDataStoreProvider$Companion.d();
            case 26:
                return FeatureFlagsDataStoreProvider$Companion.e();
            case 27:
                return FeatureFlagsDataStoreProvider$Companion.j();
            case 28:
                return FeatureFlagsDataStoreProvider$Companion.c();
        }
        // Reached for any kind not listed above, including negatives and values above 28.
        return PushDeliveryDataStoreProvider$Companion.a();
    }
}
