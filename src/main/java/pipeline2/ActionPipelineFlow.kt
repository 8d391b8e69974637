/*
 * Each instance performs one stage of an action-event pipeline, picked by flowCtr, and emits the
 * stage's result to action. Stage 0 filters builders, 1 maps them, 2 builds a TrackedEvent, 3
 * processes it, and any other value serializes and dispatches it; stages 1, 2 and the last log
 * failures and emit null instead of throwing.
 */
package pipeline2

import actions.ActionContext
import app.logging.TaggedLogger
import app.mapping.ClickEventMapper
import app.paging.ActionEventBuilder
import app.paging.TrackedEvent
import app.storage.PipelineConfig
import exposure.view.EventSerializer
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ActionPipelineFlow(
    val action: FlowCollector<Any?>,
    val context: ActionContext,
    // Selects which pipeline stage this collector performs.
    val flowCtr: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (flowCtr) {
            0 -> {
                val config: PipelineConfig = context.config as PipelineConfig
                var passes = false
                // Both conditions must hold or the value is dropped entirely rather than emitted
                // as null.
                if (config.filtering && !config.bypass) {
                    val z: Boolean
                    if ((value as ActionEventBuilder).type != 0) {
                        z = true
                    } else {
                        // Only the first untyped builder passes the filter.
                        z = context.isFirst
                        // The flag lives on the shared context, so after the first untyped builder
                        // every later type-0 builder is dropped.
                        context.isFirst = false
                    }
                    if (z) {
                        passes = true
                    }
                }
                if (passes) {
                    action.emit(value)
                }
            }
            1 -> {
                val builder: ActionEventBuilder = value as ActionEventBuilder
                var flowCollector: ActionEventBuilder?
                try {
                    // With no mapper the safe call yields null, which is emitted just like a
                    // failed mapping.
                    val mapper: ClickEventMapper? = context.mapper as ClickEventMapper?
                    flowCollector = mapper?.map(builder)
                } catch (e: Throwable) {
                    (context.logger as TaggedLogger).error("Pipeline processing of an action event builder failed!", e)
                    flowCollector = null
                }
                action.emit(flowCollector)
            }
            2 -> {
                val builder: ActionEventBuilder = value as ActionEventBuilder
                var tool: TrackedEvent?
                try {
                    // A builder that throws on build is logged and becomes a null emission.
                    tool = builder.build()
                } catch (e: Throwable) {
                    (context.logger as TaggedLogger).error("Pipeline processing of an action event builder failed!", e)
                    tool = null
                }
                action.emit(tool)
            }
            3 -> {
                val trackedEvent: TrackedEvent = value as TrackedEvent
                // Unlike the neighbouring stages, exceptions from processEvent are not caught here
                // and reach the caller.
                action.emit(context.processEvent(trackedEvent))
            }
            else -> {
                val trackedEvent: TrackedEvent = value as TrackedEvent
                val logger: TaggedLogger = context.logger as TaggedLogger
                var serialize: JSONObject?
                try {
                    serialize = EventSerializer.serialize(trackedEvent)
                    if (serialize != null) {
                        // Dispatch and logging run only after a non-null serialization; if either
                        // throws, null is emitted instead.
                        trackedEvent.dispatch()
                        logger.debug("Pushing event: [ $serialize ] through the stream")
                    } else {
                        serialize = null
                    }
                } catch (e: Throwable) {
                    logger.error("Pipeline processing of an action event builder failed!", e)
                    serialize = null
                }
                action.emit(serialize)
            }
        }
    }
}
