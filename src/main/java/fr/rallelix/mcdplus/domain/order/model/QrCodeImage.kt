/*
 * Wraps a QR code image held as one encoded string.
 */
package fr.rallelix.mcdplus.domain.order.model

import androidx.annotation.Keep

@Keep
data class QrCodeImage(
    val encodedString64: String
)
