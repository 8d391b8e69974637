/*
 * An HTTP error's status code and message, with an optional error payload.
 */
package data.loyalty.model

data class HttpError(
    val code: Int,
    val message: String,
    val error: Any?,
)
