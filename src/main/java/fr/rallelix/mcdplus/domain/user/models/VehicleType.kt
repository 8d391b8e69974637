/*
 * Enumerates the two vehicle kinds; @Keep stops code shrinking from removing or renaming the
 * constants.
 */
package fr.rallelix.mcdplus.domain.user.models

import androidx.annotation.Keep

@Keep
enum class VehicleType
{
    CAR,
    MOTORBIKE
}
