/*
 * Builds one of thirty serializer-related objects on demand, choosing which by the integer fixed
 * at construction, so a single Function0 class can serve many separate initialisers. Selectors 0
 * to 12 build list serializers, enum serializers or a companion's serializer for restaurant types.
 * The remaining selectors forward to static helpers on offer and product classes. Nothing is
 * cached here: each invoke call repeats the work, and the list cases allocate a new ListSerializer
 * every time.
 */
package fr.rallelix.mcdplus.data.restaurant;

import fr.rallelix.mcdplus.data.dto.DalleBexDto;
import fr.rallelix.mcdplus.data.dto.TransportDto;
import fr.rallelix.mcdplus.data.dto.product.AllergenDto;
import fr.rallelix.mcdplus.data.dto.product.AllergenStatusDto;
import fr.rallelix.mcdplus.data.dto.product.ErrorProductAvailabilityStatusDto;
import fr.rallelix.mcdplus.data.dto.product.ProductCategoryViewDto;
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyType;
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice;
import fr.rallelix.mcdplus.domain.offer.model.OfferType;
import fr.rallelix.mcdplus.domain.offer.model.Priority;
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer;
import fr.rallelix.mcdplus.domain.offer.model.PromoOperationType;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import serialsupport.DescriptorStrings;
import serialsupport.ListSerializer;

public final class ActiveInstrumentLoader implements Function0 {
    /**
     * Picks the branch taken in invoke and cannot change after construction because it is final;
     * any value outside 0 to 28 lands in the default branch.
     */
    public final int selector;

    public ActiveInstrumentLoader(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Every branch returns, so each call yields exactly one object and no case falls through
        // into the next.
        switch (this.selector) {
            case 0:
                return new ListSerializer(TransportDto.Companion.serializer(), 0);
            case 1:
                // Cases 1 and 2 build identical list serializers over the same element serializer,
                // so either selector gives an equivalent result.
                return new ListSerializer(RemoteRestaurant$Poi$Datasheet$Metanum$$serializer.INSTANCE, 0);
            case 2:
                return new ListSerializer(RemoteRestaurant$Poi$Datasheet$Metanum$$serializer.INSTANCE, 0);
            case 3:
                // Builds an enum serializer from the enum's fully qualified name and its values()
                // array, which Java hands back as a fresh copy on each call.
                return DescriptorStrings.createSimpleEnumSerializer("fr.rallelix.mcdplus.data.restaurant.RestaurantAddressTypeDto", RestaurantAddressTypeDto.values());
            case 4:
                return new ListSerializer(OpeningSlotViewDto$$serializer.INSTANCE, 0);
            case 5:
                return RestaurantStatus.Companion.serializer();
            case 6:
                return new ListSerializer(RestaurantAddress$$serializer.INSTANCE, 0);
            case 7:
                return new ListSerializer(DalleBexDto.Companion.serializer(), 0);
            case 8:
                return new ListSerializer(FacilityDto$$serializer.INSTANCE, 0);
            case 9:
                return new ListSerializer(DeliveryPartnerDto$$serializer.INSTANCE, 0);
            case 10:
                return new ListSerializer(NewsRestaurantViewDto$$serializer.INSTANCE, 0);
            case 11:
                return new ListSerializer(RemoteRestaurant$$serializer.INSTANCE, 0);
            case 12:
                // The name array and the annotation array each hold four entries, one per
                // position, and each null row stands for no annotations on that entry.
                return DescriptorStrings.createAnnotatedEnumSerializer("fr.rallelix.mcdplus.data.restaurant.RestaurantStatus", RestaurantStatus.values(), new String[]{"OPEN", "CLOSED", "PROJECT", "TEMPORARILY_CLOSED"}, new Annotation[][]{null, null, null, null});
            case 13:
                // Selectors 13 to 28 forward to static helpers on offer and product model classes,
                // so what they return is decided there.
                return LoyaltyType.LoyaltyBonusWithCondition._init_$_anonymous_();
            case 14:
                return LoyaltyType.LoyaltyBonusWithoutCondition._init_$_anonymous_();
            case 15:
                return OfferChoice._init_$_anonymous_();
            case 16:
                return OfferType.Game._init_$_anonymous_();
            case 17:
                return OfferType.Loyalty._init_$_anonymous_();
            case 18:
                return OfferType.Promotion._init_$_anonymous_();
            case 19:
                return Priority._init_$_anonymous_();
            case 20:
                return ProductOffer._childSerializers$_anonymous_();
            case 21:
                return ProductOffer._childSerializers$_anonymous_$1();
            case 22:
                return ProductOffer._childSerializers$_anonymous_$0();
            case 23:
                return ProductOffer._childSerializers$_anonymous_$2();
            case 24:
                return PromoOperationType._init_$_anonymous_();
            case 25:
                return AllergenDto._childSerializers$_anonymous_$0();
            case 26:
                return AllergenDto._childSerializers$_anonymous_();
            case 27:
                return AllergenStatusDto._init_$_anonymous_();
            case 28:
                return ErrorProductAvailabilityStatusDto._init_$_anonymous_();
            default:
                // The default covers selector 29 and every other value, negatives included, so an
                // out-of-range selector quietly yields this helper's result instead of failing.
                return ProductCategoryViewDto._init_$_anonymous_();
        }
    }
}
