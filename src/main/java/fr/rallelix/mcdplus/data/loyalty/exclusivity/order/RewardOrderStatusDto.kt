/*
 * Serializable status of a reward order, where toEntity maps each constant one-to-one onto the
 * OrderStatus value of the same name.
 */
package fr.rallelix.mcdplus.data.loyalty.exclusivity.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.rewards.order.OrderStatus

@Keep
@Serializable
enum class RewardOrderStatusDto {
    INITIALIZED,
    FORM_IN_PROGRESS,
    COMPLETED,
    CANCELED,
    ;

    /**
     * The when has no else branch, so a new constant without a matching case fails to compile.
     */
    internal fun toEntity(): OrderStatus {
        return when (this) {
            INITIALIZED -> OrderStatus.INITIALIZED
            FORM_IN_PROGRESS -> OrderStatus.FORM_IN_PROGRESS
            COMPLETED -> OrderStatus.COMPLETED
            CANCELED -> OrderStatus.CANCELED
        }
    }
}
