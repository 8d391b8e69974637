/*
 * Describes one loyalty-program membership: a required id, creation date, opt-in flags, restaurant
 * and point totals, plus optional expiry, suspension and last-order dates.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipNetwork(
    val id: Int,
    val createdAt: String,
    val expiresAt: String? = null,
    val suspendedAt: String? = null,
    val lastOrderAt: String? = null,
    val optinSMS: Boolean,
    val optinPush: Boolean,
    val optinEmail: Boolean,
    val optinWallet: Boolean,
    val restaurantId: String,
    val nbPoints: Int,
    val loyaltyProgramId: Int,
    val pointsExpiresAt: String?
)
