/*
 * A BaseUiEvent that pairs an Order with a URL string.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.order.model.Order

data class OpenQRCode(
    val order: Order,
    val url: String
) : BaseUiEvent()
