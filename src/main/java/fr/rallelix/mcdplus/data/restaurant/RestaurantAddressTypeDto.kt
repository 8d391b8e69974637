/*
 * Kinds of restaurant address; @Keep keeps the enum names under shrinking.
 */
package fr.rallelix.mcdplus.data.restaurant

import androidx.annotation.Keep

@Keep
enum class RestaurantAddressTypeDto {
    RESTAURANT,
    OFFICE,
    BILLING,
    DELIVERY
}
