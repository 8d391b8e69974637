package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Adapter: kotlinx.coroutines' `flow { }` builder under the name the reorder's item lookup
 * (app.reorder.RestaurantItemsLambda) constructs it by: a cold flow that runs [block] for each collector.
 */
class FlowBuilder(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) })
