/*
 * Parcelable QR code URL plus nullable order number and security key, both defaulting to empty.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QrCodeOrderInfo(
    val urlQrCode: String,
    val orderNumber: String? = "",
    val securityKey: String? = "",
) : Parcelable
