package screentype

import app.events.UserEvent

/** The order recap's screen, tracked on each resume with the order it shows (the recap fragment's one use). */
data class ScreenTypeOrder(val orderId: String) : UserEvent()
