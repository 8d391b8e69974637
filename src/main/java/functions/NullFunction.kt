/*
 * Singleton zero-argument function that always returns null, fitting any nullable Function0 slot.
 */
package functions

internal object NullFunction : Function0<Nothing?> {
    override fun invoke(): Nothing? = null
}
