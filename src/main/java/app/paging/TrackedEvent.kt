/*
 * Base for events that copy every field from an ActionEventBuilder when built and get a random
 * UUID id per instance; each subclass decides what dispatch does.
 */
package app.paging

import java.util.UUID

abstract class TrackedEvent(builder: ActionEventBuilder) {

    private val id: String = UUID.randomUUID().toString()
    val sequence = builder.sequence
    val name = builder.name
    val level = builder.level
    val flags = builder.flags
    val source = builder.source
    val code = builder.code
    val payload = builder.payload
    val priority = builder.priority
    val startTime = builder.startTime
    val endTime = builder.endTime

    abstract fun dispatch()

    companion object
}
