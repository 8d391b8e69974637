/*
 * A Function0 whose fixed index selects what invoke produces. Most results are serializers for
 * cart, product, delivery and booking types. The rest are Braze card values, a Unit result, an
 * AncvErrorCode value and fresh GoogleMapOptions. Each call site creates its own instance with its
 * own index, and invoke keeps no state besides that index.
 */
package app.dispatch;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.google.android.gms.maps.GoogleMapOptions;

import fr.rallelix.mcdplus.data.dto.animation.bookingrequest.WorkshopBookingRequestDto;
import fr.rallelix.mcdplus.data.dto.animation.workshop.WorkshopBookingDetailsDto;
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerCreateDto;
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerViewDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressEligibilityDtoV2;
import fr.rallelix.mcdplus.domain.cart.Cart;
import app.cart.CartChoice$$serializer;
import fr.rallelix.mcdplus.domain.cart.CartEntry;
import fr.rallelix.mcdplus.domain.cart.Donation;
import fr.rallelix.mcdplus.domain.product.Ingredient;
import fr.rallelix.mcdplus.domain.product.ProductType;
import fr.rallelix.mcdplus.ui.MainActivity;

import app.compose2.AncvErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pj0.d_2;
import pj0.e0_2;
import pj0.g0_2;
import pj0.i1_2;

public final class ValueFactory implements Function0 {
    public final int index;

    public ValueFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 28 each have a case. Any other value, including negatives and 29 upward,
        // falls to the default, the eligibility vendor serializer.
        switch (this.index) {
            case 0:
                return WorkshopBookingRequestDto.childSerializer();
            case 1:
                return Cart.createSecondSerializer();
            case 2:
                return Cart.createThirdSerializer();
            case 3:
                return Cart.createFourthSerializer();
            case 4:
                return Cart.createFirstSerializer();
            case 5:
                return ProductType.Companion.serializer();
            case 6:
                // Nests a g0_2 inside another g0_2 around a d_2 built on the CartChoice
                // serializer. A new object graph is built on every invoke.
                return new g0_2(e0_2.a, new g0_2(i1_2.a, new d_2(CartChoice$$serializer.INSTANCE, 0)));
            case 7:
                // Same shape with a single g0_2 level, wrapping Ingredient's serializer in a d_2.
                return new g0_2(e0_2.a, new d_2(Ingredient.Companion.serializer(), 0));
            case 8:
                return CartEntry.createSerializer();
            case 9:
                return CartEntry.OfferEntriesBundle.childSerializers7();
            case 10:
                return CartEntry.Product.productTypeSerializer();
            case 11:
                return CartEntry.Product.choiceSerializer();
            case 12:
                return CartEntry.Product.ingredientSerializer();
            case 13:
                return CartEntry.Product.cappingGroupSerializer();
            case 14:
                return Donation.createSerializer();
            case 15:
                // Cases 15 to 18 return the results of Card's static methods h, j, e and c, in
                // that order.
                return Card.h();
            case 16:
                return Card.j();
            case 17:
                return Card.e();
            case 18:
                return Card.c();
            case 19:
                return BrazeContentCardsManager.a();
            case 20:
                return WorkshopBookingDetailsDto.childSerializer();
            case 21:
                {
                    // Reads MainActivity's request code, discards it and returns Unit, the same
                    // result as case 22.
                    int requestCode = MainActivity.REQUEST_CODE;
                    return Unit.INSTANCE;
                }
            case 22:
                return Unit.INSTANCE;
            case 23:
                return AncvErrorCode.create();
            case 24:
                // Each call returns a new GoogleMapOptions with default settings, so results are
                // never shared between calls.
                return new GoogleMapOptions();
            case 25:
                return AddressCustomerCreateDto.typeSerializer();
            case 26:
                return AddressCustomerViewDto.typeSerializer();
            case 27:
                return DeliveryAddressDto.typeSerializer();
            case 28:
                return DeliveryAddressEligibilityDtoV2.nearestEligibleRestaurantsSerializer();
            default:
                return DeliveryAddressEligibilityDtoV2.deliveryAddressEligibilityVendorDtosSerializer();
        }
    }
}
