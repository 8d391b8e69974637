/*
 * Holds a function that returns false every time it is called.
 */
package app.gesture

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
