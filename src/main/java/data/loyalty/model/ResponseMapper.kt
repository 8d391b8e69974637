package data.loyalty.model

/**
 * Maps the body of a successful response to the value the repository returns.
 */
fun interface ResponseMapper<T, R> {
    fun map(value: T): R
}
