/*
 * Transport kinds, serialized by constant name, so renaming one changes its encoded value.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class AssociatedTransportTypeDto {
    WALK,
    MOTOR_VEHICLE,
    SAT,
}
