/*
 * One delivery address entry: icon, title and type, with an optional locality and detail. It is
 * Parcelable, so it can be passed in a Bundle.
 */
package fr.rallelix.mcdplus.ui.account.deliveryaddresses

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryAddress(
    val icon: Int,
    val title: String,
    val value: Locality?,
    val type: DeliveryAddressType,
    val detail: String?
) : Parcelable
