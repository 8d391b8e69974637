/*
 * Wraps a Throwable as a parsing failure, printed as Parsing(error=...).
 */
package app.di4

data class ParsingFailure(override val error: Throwable) : Failure() {
    override fun toString(): String = "Parsing(error=$error)"
}
