/*
 * Supplies factories that each build a new TaggedLogger tagged for one agent.
 */
package app.coroutine4

import app.logging.TaggedLogger

object AgentFactory {

    val networkAgentFactory: () -> TaggedLogger = { TaggedLogger("NetworkAgent") }

    val performanceAgentFactory: () -> TaggedLogger = { TaggedLogger("PerformanceAgent") }

}
