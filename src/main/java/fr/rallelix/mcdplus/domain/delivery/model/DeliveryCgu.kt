package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * content may be null; deliveryPartnerType is recomputed from deliveryPartner whenever an instance
 * is unparcelled.
 */
@Keep
@Parcelize
data class DeliveryCgu(
    val content: String?,
    val deliveryPartner: DeliveryPartner
) : Parcelable {

    // Derived from the partner, so it is not written to the parcel
    @IgnoredOnParcel
    val deliveryPartnerType = deliveryPartner.deliveryPartnerType
}
