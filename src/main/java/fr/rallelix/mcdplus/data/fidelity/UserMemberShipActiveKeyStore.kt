/*
 * Pairs a user id with a restaurant reference, kept from shrinking.
 */
package fr.rallelix.mcdplus.data.fidelity

import androidx.annotation.Keep

@Keep
data class UserMemberShipActiveKeyStore (
    val userId: String,
    val restaurantRef: String,
)
