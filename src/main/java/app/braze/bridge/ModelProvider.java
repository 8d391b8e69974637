/*
 * Returns, on each invoke, one value chosen by the index fixed at construction. Most indices map
 * to a static serializer accessor on a loyalty network model class, and a few map to static
 * accessors on web view and deep link UI classes. One index maps to Unit.INSTANCE, and index 0
 * maps to d.b(). Nothing is cached here, so each call re-runs the selected accessor, and callers
 * receive a plain Object they must cast to what they expect for that index.
 */
package app.braze.bridge;

import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.UserJavascriptInterfaceBase;

import fr.rallelix.mcdplus.data.loyalty.model.AdvantageBodyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterExternalNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalAmmountNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalChannelNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalDaypartNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalFirstConnectNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalFirstEnrollNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterLocalProductNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalChannelNetwork;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelProvider
implements Function0 {
    /**
     * Chooses the branch of invoke. Values 1 to 28 are listed, 0 drops out of the switch, and any
     * other value, such as -1 or 29, takes the default branch.
     */
    public final int index;

    public ModelProvider(int index) {
        this.index = index;
    }

    /**
     * Takes no arguments; the index alone decides the result, so two providers with the same index
     * return the same kind of value.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Catches every index with no case of its own, so an out-of-range index returns this
            // serializer instead of failing.
            default: {
                return BoosterNationalChannelNetwork.stringListSerializer3();
            }
            case 28: {
                return BoosterLocalProductNetwork.restaurantsSerializer();
            }
            case 27: {
                return BoosterLocalProductNetwork.productsSerializer();
            }
            case 26: {
                return BoosterLocalProductNetwork.wordingProductsSerializer();
            }
            case 25: {
                return BoosterLocalProductNetwork.eatTypesSerializer();
            }
            case 24: {
                return BoosterLocalFirstEnrollNetwork.eatTypesSerializer();
            }
            case 23: {
                return BoosterLocalFirstEnrollNetwork.restaurantsSerializer();
            }
            case 22: {
                return BoosterLocalFirstConnectNetwork.stringListSerializer2();
            }
            case 21: {
                return BoosterLocalFirstConnectNetwork.stringListSerializerAlt();
            }
            case 20: {
                return BoosterLocalDaypartNetwork.restaurantsSerializer();
            }
            case 19: {
                return BoosterLocalDaypartNetwork.planningSerializer();
            }
            case 18: {
                return BoosterLocalDaypartNetwork.eatTypesSerializer();
            }
            case 17: {
                return BoosterLocalChannelNetwork.restaurantsSerializer();
            }
            case 16: {
                return BoosterLocalChannelNetwork.channelsSerializer();
            }
            case 15: {
                return BoosterLocalChannelNetwork.eatTypesSerializer();
            }
            case 14: {
                return BoosterLocalAmmountNetwork.restaurantsSerializer();
            }
            case 13: {
                return BoosterLocalAmmountNetwork.eatTypesSerializer();
            }
            case 12: {
                return BoosterExternalNetwork.restaurantsSerializer();
            }
            case 11: {
                return BoosterExternalNetwork.eatTypesSerializer();
            }
            case 10: {
                return AdvantageBodyNetwork.rewardsSerializer();
            }
            case 9: {
                // The only index that yields a constant rather than calling an accessor.
                return Unit.INSTANCE;
            }
            case 8: {
                return UserJavascriptInterfaceBase.b();
            }
            case 7: {
                return BrazeWebViewClient.c();
            }
            case 6: {
                return BrazeWebViewClient.f();
            }
            case 5: {
                return BrazeWebViewClient.a();
            }
            case 4: {
                return BrazeWebViewActivity$createWebViewClient$1.b();
            }
            case 3: {
                return BrazeWebViewActivity.F();
            }
            case 2: {
                return BrazeDeeplinkHandler.a();
            }
            case 1: {
                return BrazeDeeplinkHandler.b();
            }
            // Index 0 has no body and leaves the switch, so it reaches the return below. No other
            // index gets there, because every other branch returns.
            case 0: 
            
        }
        return com.braze.events.d.b();
    }
}
