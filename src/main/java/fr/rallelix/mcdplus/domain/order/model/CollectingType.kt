/*
 * Three collection modes, each set by one CollectingInfo subclass.
 */
package fr.rallelix.mcdplus.domain.order.model

import androidx.annotation.Keep

@Keep
enum class CollectingType {
    WALK, MOTOR_VEHICLE, SAT
}
