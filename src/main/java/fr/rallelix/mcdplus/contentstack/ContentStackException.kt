/*
 * Exception holding an optional code and error map; errorMessage doubles as its message.
 */
package fr.rallelix.mcdplus.contentstack

import androidx.annotation.Keep

@Keep
data class ContentStackException(
    val errorCode: Int? = null,
    val errorMessage: String? = "CONTENT_STACK_ERROR",
    val errors: HashMap<String, Any>? = null
) : Exception(errorMessage)
