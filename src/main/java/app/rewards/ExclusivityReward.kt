/*
 * Describes one reward that can be bought with loyalty points as an immutable value: its cost, its
 * retrieval and end dates, its display texts and its availability. Equality, hashing and copy come
 * from the data class over all properties.
 */
package app.rewards

import java.time.ZonedDateTime

/** Reward that can be obtained with loyalty points. */
data class ExclusivityReward(
    /** Unique ID. */
    val id: Id,
    val type: RewardType,
    val name: String,
    val imageUrl: String?,
    val loyaltyPointsCost: Int,
    val endRetrievalDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val legalNotice: String,
    val description: String,
    val retrievalProcess: String,
    val availability: Availability,

    /** Whether this reward is a user advantage. */
    val userAdvantage: Boolean,
) {
    /**
     * Prints every property, but under the label isAUserAdvantage instead of userAdvantage, so log
     * searches must use that key.
     */
    override fun toString(): String {
        return "ExclusivityReward(id=$id, type=$type, name=$name, imageUrl=$imageUrl, loyaltyPointsCost=$loyaltyPointsCost, endRetrievalDate=$endRetrievalDate, endDate=$endDate, legalNotice=$legalNotice, description=$description, retrievalProcess=$retrievalProcess, availability=$availability, isAUserAdvantage=$userAdvantage)"
    }
}
