/*
 * Two serializable status constants, encoded by their names by default.
 */
package fr.rallelix.mcdplus.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class ErrorProductAvailabilityStatus { WORKING_HOURS, OUTAGE }
