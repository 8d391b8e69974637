/*
 * Two serializable status values, which kotlinx.serialization matches by their exact constant
 * names.
 */
package fr.rallelix.mcdplus.data.dto.product

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorProductAvailabilityStatusDto {
    WORKING_HOURS,
    OUTAGE,
}
