/*
 * Lists the failure reasons an order payload may carry; kotlinx.serialization matches each by its
 * exact constant name.
 */
package fr.rallelix.mcdplus.data.loyalty.exclusivity.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class RewardOrderFailureReasonDto {

    NOT_ENOUGH_POINTS,
    NOT_ENOUGH_STOCK,
    REWARD_NOT_FOUND,
    REWARD_NOT_AVAILABLE,
    CUSTOMER_NOT_FOUND,
    CUSTOMER_NOT_ELIGIBLE,
    CAPPING_REACHED,
    TECHNICAL_ERROR,
}
