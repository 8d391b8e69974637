/*
 * Builds a SemaphoreSegment from an id and its previous segment, passing zero as the third
 * argument.
 */
package coroutines.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

object CreateSegmentRefAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
