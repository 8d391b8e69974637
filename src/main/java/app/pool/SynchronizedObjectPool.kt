package app.pool

import app.location.CoordinatesDto

/**
 * Thread-safe version of [ObjectPool].
 */
class SynchronizedObjectPool(maxSize: Int) : ObjectPool(maxSize) {

    /**
     * Private monitor shared by addUnchecked, matches and create, separate from the pool instance itself.
     */
    private val lock = Any()

    override fun addUnchecked(instance: CoordinatesDto) =
        synchronized(lock) { super.addUnchecked(instance) }

    override fun matches(instance: Any): Boolean =
        synchronized(lock) { super.matches(instance) }

    override fun create(): Any? = 
        synchronized(lock) { super.create() }
}
