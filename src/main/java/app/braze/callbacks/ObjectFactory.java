/*
 * Supplies one of thirty unrelated objects, chosen by a kind code fixed at construction, when
 * invoked as a Kotlin Function0. The results include Braze view-wrapper and back-handling
 * callbacks, a new AttributionRequest, kotlinx polymorphic serializers, and serializers for
 * locality and card-balance transfer objects. Other kinds return a random UUID string, the Unit
 * singleton or BrazeProperties values. No branch reads any field besides kind, so one instance per
 * kind can be reused freely.
 */
package app.braze.callbacks;

import androidx.compose.runtime.CompositionLocal;

import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import app.navigation2.OnBackPressedHandlerLookup;
import app.navigation2.OnBackPressedDispatcherLookup;

import fr.rallelix.mcdplus.data.dto.locality.AddressComponentsDto;
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDto;
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesGeocodeDto;
import fr.rallelix.mcdplus.data.dto.locality.LocalityDetailsDto;
import fr.rallelix.mcdplus.data.dto.locality.MatchedSubstringsDto;
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance.ZenvarelCardBalanceResponseDto;
import fr.rallelix.mcdplus.ui.home.offers.GameOffersCarouselView;
import fr.rallelix.mcdplus.ui.home.offers.OffersCarouselView;

import app.suspend.AttributionRequest;

import kotlinx.serialization.PolymorphicSerializer;

import app.events.BaseEvent;
import app.events.EventVariant;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each invoke re-runs the chosen branch, so the constructing cases 10, 11, 12 and 22 yield
        // a new object every time instead of a cached one.
        switch (this.kind) {
            case 0: {
                return DefaultInAppMessageViewWrapper.j();
            }
            case 1: {
                return DefaultInAppMessageViewWrapper.u();
            }
            case 2: {
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            }
            case 3: {
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            }
            case 4: {
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            }
            case 6: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            }
            case 7: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            }
            case 8: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            }
            case 9: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            }
            case 10: {
                // A new instance per invoke; a caller that needs one shared request must keep the
                // first result itself.
                return new AttributionRequest();
            }
            case 11: {
                // Builds a polymorphic serializer rooted at BaseEvent with an empty annotation
                // array. The concrete subclasses it can handle come from the serializers module
                // used when encoding or decoding, not from this call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(BaseEvent.class), new Annotation[0]);
            }
            case 12: {
                // Same construction as kind 11 but rooted at EventVariant, so the two serializers
                // handle different class hierarchies.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(EventVariant.class), new Annotation[0]);
            }
            case 13: {
                // Kinds 13 to 21 only delegate to accessors on the transfer-object classes;
                // MatchedSubstringsDto has four of them, taken in order by kinds 17 to 20.
                return AddressComponentsDto.childSerializer();
            }
            case 14: {
                return LocalitiesDto.childSerializer();
            }
            case 15: {
                return LocalitiesGeocodeDto.childSerializer();
            }
            case 16: {
                return LocalityDetailsDto.childSerializer();
            }
            case 17: {
                return MatchedSubstringsDto.firstChildSerializer();
            }
            case 18: {
                return MatchedSubstringsDto.secondChildSerializer();
            }
            case 19: {
                return MatchedSubstringsDto.thirdChildSerializer();
            }
            case 20: {
                return MatchedSubstringsDto.fourthChildSerializer();
            }
            case 21: {
                return ZenvarelCardBalanceResponseDto.childSerializer();
            }
            case 22: {
                // A random version 4 UUID in its 36-character hyphenated text form, different on
                // each invoke.
                return UUID.randomUUID().toString();
            }
            case 23: {
                // Returns the Kotlin Unit singleton, the usual result when there is nothing to
                // return.
                return Unit.INSTANCE;
            }
            case 24: {
                CompositionLocal local = OnBackPressedHandlerLookup.local;
                return null;
            }
            case 25: {
                CompositionLocal local = OnBackPressedDispatcherLookup.local;
                return null;
            }
            case 26: {
                int stability = GameOffersCarouselView.stability;
                return Unit.INSTANCE;
            }
            case 27: {
                int stability = OffersCarouselView.stability;
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 and every value outside 0 to 28 end in BrazeProperties, on c and d
                // respectively.
                return BrazeProperties.c();
            }
            default: {
                return BrazeProperties.d();
            }
        }
    }
}
