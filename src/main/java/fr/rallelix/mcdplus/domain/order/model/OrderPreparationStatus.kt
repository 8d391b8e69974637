/*
 * Preparation progress of an order: still in preparation, or ready.
 */
package fr.rallelix.mcdplus.domain.order.model

import androidx.annotation.Keep

@Keep
enum class OrderPreparationStatus {
    PREPARATION, READY
}
