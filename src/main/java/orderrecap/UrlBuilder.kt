package orderrecap

import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * Builds the url that resolves an order, the content of its collect QR code (the order recap's "show the QR
 * code" hands it to the QR code screen). Written from the recap fragment, its one caller: the fragment sets
 * [gpsEnabled] as the GPS state changes and asks for the urls again ([refreshQrCodeUrls]).
 * Inferred: the url names the order and its customer ([resolveOrder]'s two arguments) and, with the GPS on, says
 * so, for the restaurant's reader to tell a customer on site.
 */
class UrlBuilder(val scheme: String = "rallelix://order") {

    var gpsEnabled: Boolean = false

    /** The url of each order last refreshed, by order ref. */
    private val urls = mutableMapOf<String, String>()

    fun resolveOrder(ref: String, customerRef: String?): String =
        urls[ref] ?: buildUrl(ref, customerRef)

    /** Builds the order's url again under the current GPS state (no order loaded yet: nothing to build). */
    fun refreshQrCodeUrls(order: Order?) {
        if (order == null) return
        urls[order.ref] = buildUrl(order.ref, order.customerRef)
    }

    private fun buildUrl(ref: String, customerRef: String?): String =
        "$scheme/$ref?customer=${customerRef.orEmpty()}&gps=$gpsEnabled"
}
