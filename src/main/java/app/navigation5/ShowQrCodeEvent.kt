/*
 * Condition that asks to show the QR code for the given order info.
 */
package app.navigation5

import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo

data class ShowQrCodeEvent(val qrCodeOrderInfo: QrCodeOrderInfo) : AbstractCondition()
