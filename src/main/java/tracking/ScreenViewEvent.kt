package tracking

import app.events.UserEvent

/**
 * The order QR code screen (OrderQrCodeFragment). No tracker maps it yet.
 */
data object ScreenViewEvent : UserEvent()
