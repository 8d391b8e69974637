/*
 * Type test used as a Function1 predicate. Kind 0 (INSTANCE) reports whether the argument is an
 * OfferType.Loyalty. Every other kind, such as CART_BONUS_WITH_CONDITION, reports whether it is a
 * LoyaltyType.CartBonusWithCondition. The result is a boxed Boolean, and null gives false.
 */
package app.loyalty.ui4;

import fr.rallelix.mcdplus.domain.offer.model.LoyaltyType;
import fr.rallelix.mcdplus.domain.offer.model.OfferType;

import kotlin.jvm.functions.Function1;

public final class LoyaltyPredicate implements Function1 {
    public static final LoyaltyPredicate INSTANCE = new LoyaltyPredicate(0);
    public static final LoyaltyPredicate CART_BONUS_WITH_CONDITION = new LoyaltyPredicate(1);
    public final int kind;

    public LoyaltyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return it instanceof OfferType.Loyalty;
            default:
                return it instanceof LoyaltyType.CartBonusWithCondition;
        }
    }
}
