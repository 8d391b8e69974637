package app.coroutine3

import kotlin.jvm.internal.Lambda

// Swallows the error it is given.
class IgnoringErrorHandler(arity: Int) : Lambda<Unit>(arity), Function1<Throwable, Unit> {
    /**
     * Nothing is logged or rethrown, so any failure passed here is lost.
     */
    override fun invoke(e: Throwable) {
    }
}
