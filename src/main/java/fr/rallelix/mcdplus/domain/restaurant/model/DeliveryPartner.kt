/*
 * Holds one delivery partner's reference, name, ETA status, delivery distance and partner type.
 * @Parcelize generates its Parcelable code, and @Serializable lets it be serialized.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class DeliveryPartner(
    val ref: String,
    val name: String,
    val etaStatus: DeliveryEtaStatus,
    val deliveryDistance: Int,
    val deliveryPartnerType: DeliveryPartnerType
) : Parcelable
