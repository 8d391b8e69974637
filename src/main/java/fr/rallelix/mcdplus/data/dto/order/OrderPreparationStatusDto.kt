/*
 * Serializable preparation stage of an order: being prepared or ready.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class OrderPreparationStatusDto {
    PREPARATION,
    READY
}
