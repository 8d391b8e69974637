package app.messaging.dispatch

import app.sqlite.SqlCursor
import app.bridge.zipline.SqlDriver
import zipline.ScopedResource

/**
 * Passes each call to the SQL driver along with itself, a fixed integer code for each method and
 * the call's arguments, then casts what the driver returns to the declared type.
 */
internal class ReadCacheQueries(val driver: SqlDriver) : SubscriptionSource, ScopedResource {
    override fun findSubscription(name: String): SqlCursor? {
        return driver.execute(this, 1, arrayOf<Any?>(name)) as SqlCursor?
    }

    override fun getSubscriptions(): Set<String> {
        return driver.execute(this, 3, arrayOf<Any?>()) as Set<String>
    }

    override fun close() {
        val unit = driver.execute(this, 2, arrayOf<Any?>()) as Unit
    }
}
