/*
 * An error callback that takes a message and an optional throwable and does nothing; it is shared
 * through one companion instance.
 */
package app.session3

class IgnoreErrorCallback : (String, Throwable?) -> Unit {
    override fun invoke(p1: String, p2: Throwable?) {}


    companion object {
        val NO_OP_INSTANCE: (String, Throwable?) -> Unit = IgnoreErrorCallback()
    }
}
