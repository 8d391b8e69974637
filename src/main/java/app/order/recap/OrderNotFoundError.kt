package app.order.recap

import app.common.mvi.PersonalizeBase

/** The recap's effect when the order service does not know the order (the view model's OrderNotFoundException). */
data class OrderNotFoundError(val error: Exception) : PersonalizeBase()
