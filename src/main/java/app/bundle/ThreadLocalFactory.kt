package app.bundle

// Each factory creates a new, empty ThreadLocal.
val FIRST_THREAD_LOCAL = { ThreadLocal<Boolean?>() }

/**
 * get() returns null on each thread until that thread sets it.
 */
val SECOND_THREAD_LOCAL = { ThreadLocal<Boolean?>() }
