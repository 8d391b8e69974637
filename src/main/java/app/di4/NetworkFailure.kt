/*
 * Wraps a Throwable as a network failure, printed as Network(error=...).
 */
package app.di4

data class NetworkFailure(override val error: Throwable) : Failure() {
    override fun toString(): String = "Network(error=$error)"
}
