/*
 * Exception carrying an HTTP status code, plus an optional message and underlying cause.
 */
package fr.rallelix.mcdplus.domain.network.exceptions

import androidx.annotation.Keep

@Keep
class McDoHttpException(
    val code: Int,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(message, cause)
