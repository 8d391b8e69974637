package app.loyalty2;

import fr.rallelix.mcdplus.domain.loyalty.model.Product;
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple;
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that opens the fragment's product order for one product and reward, both captured at
 * construction. Every branch of the kind switch, including unlisted kinds, makes the same
 * openProductOrder call and returns Unit. Kind therefore does not change the result, and repeated
 * calls reopen the same pair.
 */
public final class LoyaltyRewardAction implements Function0 {
    public final int kind;
    public final LoyaltyFragment fragment;
    public final Product product;
    public final RewardSimple reward;

    public LoyaltyRewardAction(LoyaltyFragment fragment, Product product, RewardSimple reward, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.product = product;
        this.reward = reward;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The call runs on the fragment held here, so the fragment must still be usable
                // when the action is invoked.
                fragment.openProductOrder(this.product, this.reward);
                return Unit.INSTANCE;

            case 1:
                fragment.openProductOrder(this.product, this.reward);
                return Unit.INSTANCE;

            case 2:
                fragment.openProductOrder(this.product, this.reward);
                return Unit.INSTANCE;

            default:
                fragment.openProductOrder(this.product, this.reward);
                return Unit.INSTANCE;
        }
    }
}
