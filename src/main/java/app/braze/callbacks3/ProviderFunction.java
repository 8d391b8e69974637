/*
 * Exposes argument-less factories and singleton lookups as Kotlin no-argument callbacks, picked by
 * an int code fixed at construction. Codes 5, 6 and 7 build a fresh object on every invoke, while
 * the others return a shared INSTANCE or the result of a static getter. Two branches read a static
 * field first so that its class is loaded before they return. Results come back as Object, so each
 * caller casts to the type its code yields; code 22 yields null, so its caller must accept null.
 */
package app.braze.callbacks3;

import com.braze.communication.e;
import com.braze.support.r;
import com.braze.support.w;

import app.compose.screens.Float;

import coroutines.DispatcherProvider;

import app.coroutines.dispatch.DefaultDispatcher;
import dispatch.DispatcherFactory;

import fr.rallelix.mcdplus.data.contentstack.models.ColdContentCS;
import fr.rallelix.mcdplus.data.contentstack.models.ProductContentStack;
import fr.rallelix.mcdplus.data.loyalty.model.mapper.MembershipHistoryMapper;
import fr.rallelix.mcdplus.data.payment.localaccount.LocalDorneVexAccountDto;
import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccount;
import fr.rallelix.mcdplus.data.security.devices.TrustedDeviceDeletionDto;
import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty;
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty;

import app.functions.FunctionDispatcher;

import holders.AddVehicleViewModelHolder;
import holders.AnimationBookingDetailsLayoutHolder;
import holders.ByteArrayHolderHolder;
import holders.CatalogParamsHolder;
import holders.StringArrayHolderHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import parcel.ParcelCreator;

import selection.OrderModule;
import selection.SelectionHelper;

import serialization.ListSerializer;
import serialization.SerialPrimitiveKinds;

/**
 * Runs one of several argument-less factories, chosen by {@code type}.
 */
public final class ProviderFunction implements Function0 {
    public final int type;

    public ProviderFunction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Declared up front only to receive the field read in case 22; no other branch touches it.
        Float f;
        int i = this.type;
        switch (i) {
            case 0:
                return r.a();
            case 1:
                return w.a();
            case 2:
                return ColdContentCS.pageContentsSerializer();
            case 3:
                return ProductContentStack.ingredientsSerializer();
            case 4:
                return ProductContentStack.allergensSerializer();
            case 5:
                // Built anew on every call, so two invokes with code 5 return two distinct
                // serializer objects.
                return new ListSerializer(SerialPrimitiveKinds.INSTANCE, 0);
            case 6:
                return new MembershipHistoryMapper();
            case 7:
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(17);
                ParcelCreator parcelCreator = new ParcelCreator(functionDispatcher);
                // register is called before the return, so the caller only gets a creator on which
                // register has already run; each invoke with code 7 builds and registers another
                // creator.
                parcelCreator.register();
                return parcelCreator;
            case 8:
                // This e is com.braze.communication.e, not the configuration class
                // StringFunction uses.
                return e.a();
            case 9:
                return e.b();
            case 10:
                return com.braze.communication.g.a();
            case 11:
                return com.braze.communication.g.b();
            case 12:
                // Returns the Kotlin Unit singleton itself rather than calling anything.
                return Unit.INSTANCE;
            case 13:
                return AddVehicleViewModelHolder.INSTANCE;
            case 14:
                return CatalogParamsHolder.INSTANCE;
            case 15:
                return ByteArrayHolderHolder.INSTANCE;
            case 16:
                return StringArrayHolderHolder.INSTANCE;
            case 17:
                return AnimationBookingDetailsLayoutHolder.INSTANCE;
            case 18:
                return LocalDorneVexAccountDto.serializer3();
            case 19:
                return LocalPaymentAccount.serializer();
            case 20:
                return TrustedDeviceDeletionDto.stringListSerializer();
            case 21:
                // Reading the field makes sure its class is initialized first.
                DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                // Returns the factory singleton, not the dispatcher read above.
                return DispatcherFactory.INSTANCE;
            case 22:
                // Only the class initialization is needed; the value is unused.
                f = OrderModule.VALUE;
                // This null is the branch's actual result, so any caller using code 22 gets null
                // back.
                return null;
            case 23:
                return SelectionHelper.INSTANCE;
            case 24:
                return CategoryLoyalty.childrenSerializer();
            case 25:
                return CategoryLoyalty.unavailabilityReasonsSerializer();
            case 26:
                return CategoryLoyalty.workingHoursRefsSerializer();
            case 27:
                return CategoryLoyalty.externalTagsSerializer();
            case 28:
                return MenuLoyalty.childrenSerializer();
            default:
                // Catches every code outside 0 to 28, negatives included; for example, 29 and -1
                // both return MenuLoyalty.unavailabilityReasonsSerializer().
                return MenuLoyalty.unavailabilityReasonsSerializer();
        }
    }
}
