/*
 * Plain pair of user id and restaurant reference, kept from shrinking by @Keep.
 */
package fr.rallelix.mcdplus.data.loyalty

import androidx.annotation.Keep

@Keep
data class UserMemberShipActiveKeyStore(
    val userId: String,
    val restaurantRef: String
)
