package restaurants

import app.coroutine.Measurable
import app.coroutine.RestaurantDataSource
import com.squareup.picasso.Picasso

/**
 * Puts an order's QR code image into the app's image cache, so that the code shows at once (and
 * offline) when the order is opened. The image is the one the order data source names for the
 * order and its customer (buildOrderCodeUrl); the app's images go through the Picasso singleton
 * that MainActivity installs (memory cache, and the disk cache of its OkHttp downloader).
 */
class RestaurantDataLoader(
    private val dataSource: RestaurantDataSource,
) : Measurable {

    override suspend fun putQrCode(customerRef: String, orderRef: String) {
        val url = dataSource.buildOrderCodeUrl(orderRef, customerRef)
        // fetch() downloads in the background into the caches without showing the image.
        Picasso.get().load(url).fetch()
    }
}
