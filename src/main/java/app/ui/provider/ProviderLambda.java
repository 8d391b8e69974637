/*
 * Acts as a zero-argument factory whose index, fixed at construction, picks what invoke returns on
 * every call. Indices 0 to 2 call static methods of d and h, and 3 to 6 call a() on in-app message
 * view factory classes. Indices 9 to 11 build polymorphic serializers, and 12 onward return
 * serializers supplied by order DTO classes. Any index above 28 or below 0 takes the default
 * branch.
 */
package app.ui.provider;

import com.braze.models.outgoing.d;
import com.braze.models.outgoing.h;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import fr.rallelix.mcdplus.data.dto.order.AssociatedTransportTypeDto;
import fr.rallelix.mcdplus.data.dto.order.BurnProduct;
import fr.rallelix.mcdplus.data.dto.order.CollectingDetailsCreateDto;
import fr.rallelix.mcdplus.data.dto.order.CollectingDetailsViewDto;
import fr.rallelix.mcdplus.data.dto.order.EarnedAndBurnedPointsDto;
import fr.rallelix.mcdplus.data.dto.order.OrderCheckResultDto;
import fr.rallelix.mcdplus.data.dto.order.OrderCreationDto;
import fr.rallelix.mcdplus.data.dto.order.OrderDeliveryInfoDto;
import fr.rallelix.mcdplus.data.dto.order.OrderItemProductCreateDto;
import fr.rallelix.mcdplus.data.dto.order.OrderItemViewDto;
import fr.rallelix.mcdplus.ui.restaurants.view.FavoriteRestaurantView;

import app.entity.BaseEntity;
import app.model.BaseModel;
import kotlinx.serialization.PolymorphicSerializer;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProviderLambda implements Function0 {

    public final int index;

    public ProviderLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selected branch runs again on each call, so branches that construct objects give a
        // new instance per invoke.
        switch (this.index) {
            case 0:
                return d.a();
            case 1:
                return d.b();
            case 2:
                return h.c();
            case 3:
                // Indices 3 to 6 each use a different view factory class: full HTML, HTML, modal
                // and slide-up.
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 4:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 5:
                return DefaultInAppMessageModalViewFactory.a();
            case 6:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 7:
                int defaultValue = FavoriteRestaurantView.DEFAULT_VALUE;
                break;
            case 8:
                int defaultValue2 = FavoriteRestaurantView.DEFAULT_VALUE;
                break;
            case 9:
                // Builds a new PolymorphicSerializer for the base class with an empty array of
                // class annotations.
                return new PolymorphicSerializer(Reflection.a(BaseModel.class), new Annotation[0]);
            case 10:
                // Indices 10 and 11 construct the same kind of serializer, both for BaseEntity.
                return new PolymorphicSerializer(Reflection.a(BaseEntity.class), new Annotation[0]);
            case 11:
                return new PolymorphicSerializer(Reflection.a(BaseEntity.class), new Annotation[0]);
            case 12:
                // From here each index maps to one static serializer accessor on an order DTO
                // class; several classes supply two accessors, and OrderItemViewDto supplies
                // three.
                return AssociatedTransportTypeDto.createSerializer();
            case 13:
                return BurnProduct.createChildSerializers();
            case 14:
                return CollectingDetailsCreateDto.transportTypeSerializer();
            case 15:
                return CollectingDetailsCreateDto.vehicleTypeSerializer();
            case 16:
                return CollectingDetailsViewDto.transportTypeSerializer();
            case 17:
                return CollectingDetailsViewDto.vehicleTypeSerializer();
            case 18:
                return EarnedAndBurnedPointsDto.boostersSerializer();
            case 19:
                return OrderCheckResultDto.errorsSerializer();
            case 20:
                return OrderCheckResultDto.notPurchasableProductsSerializer();
            case 21:
                return OrderCreationDto.itemsSerializer();
            case 22:
                return OrderCreationDto.paymentsSerializer();
            case 23:
                return OrderDeliveryInfoDto.addressSerializer();
            case 24:
                return OrderDeliveryInfoDto.instructionsSerializer();
            case 25:
                return OrderItemProductCreateDto.dtoListSerializer();
            case 26:
                return OrderItemProductCreateDto.stringListSerializer();
            case 27:
                return OrderItemViewDto.choicesSerializer();
            case 28:
                return OrderItemViewDto.excludedIngredientsSerializer();
            // Serves index 29 and every other value outside 0 to 28, returning the item dishes
            // serializer.
            default:
                return OrderItemViewDto.itemDishesSerializer();
        }
        // Reached only by branches that break instead of returning, so those indices yield Unit.
        return Unit.INSTANCE;
    }
}
