/*
 * Returns one loyalty network serializer per invoke call, chosen by an index fixed at
 * construction, so one class can provide many lazily created serializer values for the loyalty
 * data models. Every branch, the default included, calls a static method on one of those models
 * and returns its result unchanged. Indices 0 to 28 have explicit cases. Any other index, negative
 * ones included, returns PromotionDto.restaurantRefsSerializer().
 */
package app.loyalty.factories;

import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalChannelNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalFirstConnectNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalFirstEnrollNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNationalProductNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BoosterNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.BurnBodyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.CategoryLoyaltyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.EnrollBody;
import fr.rallelix.mcdplus.data.loyalty.model.LoyaltyProgramDeletionDto;
import fr.rallelix.mcdplus.data.loyalty.model.LoyaltyProgramNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryBurnProductDto;
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryDto;
import fr.rallelix.mcdplus.data.loyalty.model.MenuLoyaltyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.NonFoodLoyaltyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.PointLoyaltyProgramNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.ProductLoyaltyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.ProductNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.PromotionDto;

import kotlin.jvm.functions.Function0;

public final class LoyaltyNetworkSupplier implements Function0 {
    /**
     * Fixed per instance; the mapping from number to serializer is positional, so renumbering a
     * case changes what every instance built with that number returns.
     */
    public final int index;

    public LoyaltyNetworkSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // No branch reads any state but index, so repeated calls on one instance always reach the
        // same static method.
        switch (this.index) {
            case 0:
                return BoosterNationalChannelNetwork.stringListSerializerAlt();
            case 1:
                return BoosterNationalFirstConnectNetwork.createChildSerializers();
            case 2:
                return BoosterNationalFirstEnrollNetwork.createChildSerializers();
            case 3:
                // Cases 3 to 5 all use BoosterNationalProductNetwork, each through a different
                // static method of that class.
                return BoosterNationalProductNetwork.stringListSerializer();
            case 4:
                return BoosterNationalProductNetwork.wordingProductListSerializer();
            case 5:
                return BoosterNationalProductNetwork.productListSerializer();
            case 6:
                return BoosterNetwork.stringListSerializer();
            case 7:
                return BoosterNetwork.polymorphicSerializer();
            case 8:
                return BurnBodyNetwork.rewardsListSerializer();
            case 9:
                // Cases 9 to 11, 17 to 19 and 25 to 26 call methods of the same names on different
                // model classes, so only the index decides which class answers.
                return CategoryLoyaltyNetwork.childrenSerializer();
            case 10:
                return CategoryLoyaltyNetwork.unavailabilityReasonsSerializer();
            case 11:
                return CategoryLoyaltyNetwork.workingHoursRefsSerializer();
            case 12:
                return EnrollBody.childSerializers();
            case 13:
                return LoyaltyProgramDeletionDto.childSerializers();
            case 14:
                return LoyaltyProgramNetwork.polymorphicSerializer();
            case 15:
                return MembershipHistoryBurnProductDto.buildChildSerializer();
            case 16:
                return MembershipHistoryDto.boosterSerializer();
            case 17:
                return MenuLoyaltyNetwork.childrenSerializer();
            case 18:
                return MenuLoyaltyNetwork.unavailabilityReasonsSerializer();
            case 19:
                return MenuLoyaltyNetwork.workingHoursRefsSerializer();
            case 20:
                return NonFoodLoyaltyNetwork.unavailabilityReasonsSerializer();
            case 21:
                return NonFoodLoyaltyNetwork.workingHoursRefsSerializer();
            case 22:
                return PointLoyaltyProgramNetwork.channelsSerializer();
            case 23:
                return PointLoyaltyProgramNetwork.boostersSerializer();
            case 24:
                return PointLoyaltyProgramNetwork.stepsSerializer();
            case 25:
                return ProductLoyaltyNetwork.unavailabilityReasonsSerializer();
            case 26:
                return ProductLoyaltyNetwork.workingHoursRefsSerializer();
            case 27:
                return ProductNetwork.polymorphicSerializer();
            case 28:
                // Case 28 and the default both use PromotionDto, which LoyaltyDefaultSupplier also
                // reaches through its indices 0 and 1.
                return PromotionDto.picturesSerializer();
            default:
                // Also serves as the answer for any index without a case, so a caller's mistyped
                // index yields this serializer instead of an error.
                return PromotionDto.restaurantRefsSerializer();
        }
    }
}
