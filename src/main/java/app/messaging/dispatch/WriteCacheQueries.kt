/*
 * Routes every dispatch and subscription call through SqlDriver.execute, passing itself, a fixed
 * integer code and the arguments packed in an array; nothing is computed locally.
 */
package app.messaging.dispatch

import app.sqlite.SqlCursor
import app.bridge.zipline.SqlDriver

internal class WriteCacheQueries(val driver: SqlDriver) : MessageDispatchListener {
    override fun scheduleDispatch(priority: Int, delay: Int) {
        val unit = driver.execute(this, 0, arrayOf<Any?>(priority, delay)) as Unit
    }

    override fun cancelDispatch(taskId: Int) {
        val unit = driver.execute(this, 1, arrayOf<Any?>(taskId)) as Unit
    }

    override fun logError(operation: String, error: String, cause: Throwable?) {
        val unit = driver.execute(this, 2, arrayOf<Any?>(operation, error, cause)) as Unit
    }

    override fun onTokenChanged(newToken: String) {
        val unit = driver.execute(this, 3, arrayOf<Any?>(newToken)) as Unit
    }

    override fun findSubscription(name: String): SqlCursor? {
        // findSubscription may return null because the result is cast to a nullable cursor, while
        // getSubscriptions casts to a non-null Set, which throws if the driver returns null.
        return driver.execute(this, 4, arrayOf<Any?>(name)) as SqlCursor?
    }

    override fun getSubscriptions(): Set<String> {
        return driver.execute(this, 6, arrayOf<Any?>()) as Set<String>
    }

    override fun close() {
        val unit = driver.execute(this, 5, arrayOf<Any?>()) as Unit
    }
}
