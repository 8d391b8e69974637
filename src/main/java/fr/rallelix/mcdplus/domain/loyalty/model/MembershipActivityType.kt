package fr.rallelix.mcdplus.domain.loyalty.model

import fr.rallelix.mcdplus.domain.fidelity.model.MembershipActivityType1
import fr.rallelix.mcdplus.domain.fidelity.model.MembershipActivityType2
import fr.rallelix.mcdplus.domain.fidelity.model.MembershipActivityType3

/**
 * The type of a loyalty history entry. sign turns the raw amount into a signed one: earned points
 * count up, burnt and deleted points count down. The three sign functions are the kept lambdas
 * MembershipActivityType1-3, in the EARN, BURN, DELETION order that HistoryActivityType also uses.
 *
 * authorizedSources: no file says which sources each type allows; these lists are derived from
 * what MembershipHistoryMapper and EarnedAndBurnedPoints do with the entries. Orders earn (positive
 * OrderHistory) and burn (negative OrderHistory; BURN is the type that falls back to
 * totalBurntPoints), boosters, game-center token conversions and reward cancellations add points,
 * a reward order spends them, expiration removes them, and a customer-service (SAV) entry can
 * add or remove points.
 */
enum class MembershipActivityType(
    val sign: ((Int) -> Int)?,
    val authorizedSources: List<Source>?,
) {
    EARN(
        MembershipActivityType1,
        listOf(Source.ORDER, Source.BOOSTER, Source.SAV, Source.GAME_CENTER, Source.REWARD_CANCELLATION),
    ),
    BURN(
        MembershipActivityType2,
        listOf(Source.ORDER, Source.REWARD),
    ),
    DELETION(
        MembershipActivityType3,
        listOf(Source.EXPIRATION, Source.SAV),
    ),
}
