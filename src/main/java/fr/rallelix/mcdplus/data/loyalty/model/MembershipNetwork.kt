package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A loyalty membership as the FID_API service sends it (kotlinx-serialized, as the other
 * data.loyalty network classes that service's converter reads). Next to the legacy pointsExpiresAt
 * date it carries the detailed expiration (date and expiring point count) that the mapper uses when
 * the LOYALTY_EXPIRATION flag is on; either may be absent.
 */
@Keep
@Serializable
data class MembershipNetwork(
    val id: Int,
    val createdAt: String,
    val suspendedAt: String? = null,
    val lastOrderAt: String? = null,
    val optinSMS: Boolean,
    val optinPush: Boolean,
    val optinEmail: Boolean,
    val optinWallet: Boolean,
    val restaurantId: String,
    val nbPoints: Int,
    val loyaltyProgramId: Int,
    val pointsExpiresAt: String? = null,
    val expiration: MembershipExpirationDto? = null,
)
