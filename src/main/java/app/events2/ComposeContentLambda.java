/*
 * Draws one of two composable bodies. With kind 7 it lays out an address list from a
 * DeliveryAddressesFragment through RestaurantHoursUi.AccountAddressSection. Any other kind lays
 * out the list returned by getZenvaVan, together with a HomeFragment, through
 * OrderListContent.OrderCardList. Each body first lets the composer skip work based on the changed
 * mask. It then reads its callbacks from remembered slots and creates a callback anew only on
 * first composition or when the object it is bound to has changed. The flag is forwarded unchanged
 * to whichever composable runs.
 */
package app.events2;

import androidx.compose.runtime.Composer;


import app.ui2.OrderListContent;
import app.ui2.RestaurantHoursUi;





import fr.rallelix.mcdplus.domain.order.model.OrderCard;
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment;
import fr.rallelix.mcdplus.ui.home.HomeFragment;
import fr.rallelix.mcdplus.ui.home.HomeViewModel;


import java.io.Serializable;
import java.util.List;

import app.order.recap.OrderRecapText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;




import app.home.actions.NavigationArgs;
import homeevents.CustomerService;


import app.delivery.address.SavedStateViewModel;
import app.quanofen.payment.CallbackAdapter;
import app.ui.bridge.BoundActionHandler;
import app.order3.ZenvaVanState;
import app.catalog.detail.ReceiverInvoker;
import app.zenvavan.ZenvaVanActions;

/**
 * One (composer, changed) function object that serves two composable bodies, chosen by kind
 * (7 and the default; the kinds that no reached code creates were removed).
 * The types in first and second depend on kind. A mismatched pair fails with a ClassCastException
 * only when invoke runs, not at construction. Any other kind falls to the default
 * branch, which expects an ZenvaVanState and a HomeFragment.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ComposeContentLambda(boolean flag, Object value, Object scope, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = value;
        this.second = scope;
    }

    public ComposeContentLambda(Serializable value, boolean flag, Object scope, int kind) {
        this.kind = kind;
        this.first = value;
        this.flag = flag;
        this.second = scope;
    }

    /**
     * The int named ignored is not stored, so objects that differ only in that argument behave the
     * same.
     */
    public ComposeContentLambda(Object target, boolean flag, Object value, int ignored, int kind) {
        this.kind = kind;
        this.first = target;
        this.flag = flag;
        this.second = value;
    }

    /**
     * Fixes kind to 13, which has no case of its own in invoke, so objects built here run the
     * default body and always store the types that body casts to.
     */
    public ComposeContentLambda(ZenvaVanState zenvaVanState, HomeFragment fragment, boolean flag) {
        this.kind = 13;
        this.first = zenvaVanState;
        this.second = fragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // A fresh remembered slot holds this marker, so each comparison of rememberedValue against
        // it detects the first composition of that slot.
        Object empty = Composer.Companion.getEmpty();
        boolean isSkipping;
        switch (this.kind) {



            case 7: {
                List addressList = (List) this.first;
                DeliveryAddressesFragment fragment = (DeliveryAddressesFragment) this.second;
                Composer composer12 = (Composer) composerParam;
                int intValue8 = (Integer) changedParam;
                // The result is false only when the low two bits of the mask equal 2. For example,
                // changed 2 gives false and allows a skip, while 0, 1 or 3 give true and run the
                // body.
                isSkipping = (intValue8 & 3) != 2;
                // Bit 0 is passed as well. When shouldExecute returns false, nothing below runs,
                // and skipToGroupEnd keeps the content emitted last time.
                if (composer12.shouldExecute(isSkipping, intValue8 & 1)) {
                    SavedStateViewModel savedStateViewModel = fragment.getViewModel();
                    boolean invalid3 = composer12.changed(savedStateViewModel);
                    Object ch3 = composer12.rememberedValue();
                    // The handler bound to the view model is rebuilt only on first composition or
                    // when getViewModel returns an object the composer treats as changed.
                    // Otherwise the stored instance is reused, so AccountAddressSection receives a
                    // stable callback.
                    if (invalid3 || ch3 == empty) {
                        ch3 = new BoundActionHandler(1, savedStateViewModel, SavedStateViewModel.class, "navigateToUpdateAddress", "navigateToUpdateAddress(Lfr/rallelix/mcdplus/ui/account/deliveryaddresses/DeliveryAddress;)V", 0, 23);
                        composer12.updateRememberedValue(ch3);
                    }
                    Function1 function1 = (Function1) ((KFunction) ch3);
                    // Remembered slots are consumed in call order, so this pair must stay after
                    // the first. Reordering the pairs, or making either one conditional, would
                    // give each callback the other's stored object and break the casts.
                    boolean invalid4 = composer12.changed(fragment);
                    Object ch4 = composer12.rememberedValue();
                    if (invalid4 || ch4 == empty) {
                        ch4 = new ReceiverInvoker(0, fragment, DeliveryAddressesFragment.class, "openAccountFaq", "openAccountFaq()Z", 8, 21);
                        composer12.updateRememberedValue(ch4);
                    }
                    Function0 function03 = (Function0) ch4;
                    RestaurantHoursUi.AccountAddressSection(this.flag, addressList, function1, function03, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }






            default: {
                ZenvaVanState state = (ZenvaVanState) this.first;
                HomeFragment fragment = (HomeFragment) this.second;
                Composer composer22 = (Composer) composerParam;
                int intValue14 = (Integer) changedParam;
                isSkipping = (intValue14 & 3) != 2;
                if (composer22.shouldExecute(isSkipping, intValue14 & 1)) {
                    List zenvaVan = state.getZenvaVan();
                    // The fragment's OrderRecapText (its Koin inject() lazy) is resolved on its first read during composition.
                    OrderRecapText appViewConfig = fragment.getPermission();
                    // The three CustomerService callbacks differ only in their int (1, 2 and 3),
                    // and each is keyed on the fragment. A new fragment instance recreates all
                    // three, while the same instance reuses them.
                    boolean invalid6 = composer22.changed(fragment);
                    Object ch6 = composer22.rememberedValue();
                    if (invalid6 || ch6 == empty) {
                        ch6 = new CustomerService(fragment, 1);
                        composer22.updateRememberedValue(ch6);
                    }
                    Function1 function12 = (Function1) ch6;
                    boolean invalid7 = composer22.changed(fragment);
                    Object ch7 = composer22.rememberedValue();
                    if (invalid7 || ch7 == empty) {
                        ch7 = new CustomerService(fragment, 2);
                        composer22.updateRememberedValue(ch7);
                    }
                    Function1 function13 = (Function1) ch7;
                    HomeViewModel viewModel3 = fragment.getViewModel();
                    // This callback is keyed on the HomeViewModel rather than the fragment, so it
                    // is recreated when getViewModel returns a changed object even if the fragment
                    // itself is the same.
                    boolean invalid8 = composer22.changed(viewModel3);
                    Object ch8 = composer22.rememberedValue();
                    if (invalid8 || ch8 == empty) {
                        ch8 = new CallbackAdapter(1, viewModel3, NavigationArgs.class, "geofencingInjectClicked", "geofencingInjectClicked(Lfr/rallelix/mcdplus/domain/order/model/OrderCard;)V", 0, 6);
                        composer22.updateRememberedValue(ch8);
                    }
                    Function1 function14 = (Function1) ((KFunction) ch8);
                    boolean invalid9 = composer22.changed(fragment);
                    Object ch9 = composer22.rememberedValue();
                    if (invalid9 || ch9 == empty) {
                        ch9 = new CustomerService(fragment, 3);
                        composer22.updateRememberedValue(ch9);
                    }
                    Function1 function15 = (Function1) ch9;
                    // The callbacks are passed in slot order: CustomerService 1, CustomerService
                    // 2, the view-model adapter, then CustomerService 3. The ZenvaVanActions
                    // wrapper is built anew on every run, and only its parts are remembered.
                    ZenvaVanActions zenvaVanActions2 = new ZenvaVanActions(function12, function13, function14, function15);
                    OrderListContent.OrderCardList(zenvaVan, appViewConfig, this.flag, zenvaVanActions2, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
