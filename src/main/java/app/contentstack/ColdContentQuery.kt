/*
 * Runs a single-entry query on the "cold_content" content type and keeps the producer scope open
 * while a collector listens. The query gets its cache policy and the caller's conditions before
 * findOne starts it. awaitClose then suspends until the channel closes, and only then cancels the
 * request.
 */
package app.contentstack

import com.contentstack.sdk.CachePolicy
import com.contentstack.sdk.Query
import com.contentstack.sdk.SingleQueryResultCallback
import fr.rallelix.mcdplus.contentstack.ContentStackResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ColdContentQuery(
    private val repository: StackDependencies,
    private val cachePolicy: CachePolicy,
    private val queryBlock: (Query) -> Unit
) {
    suspend operator fun invoke(scope: ProducerScope<ContentStackResult>) {
        val stack = repository.stackHolder.stack

        val query = stack.contentType("cold_content").query()
        var callback: SingleQueryResultCallback? = EntryQueryCallback(repository,scope)

        query.setCachePolicy(cachePolicy)
        // queryBlock runs after the cache policy is set and before findOne, so whatever it adds is
        // part of the request sent.
        queryBlock(query)
        query.findOne(callback)

        // Release the pending request and its callback once the collector is gone
        scope.awaitClose {
            query.cancelRequest()
            callback = null
        }
    }
}
