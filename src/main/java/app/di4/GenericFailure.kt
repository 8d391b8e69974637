/*
 * Wraps a Throwable as a generic failure, printed as Generic(error=...).
 */
package app.di4

data class GenericFailure(override val error: Throwable) : Failure() {
    override fun toString(): String = "Generic(error=$error)"
}
