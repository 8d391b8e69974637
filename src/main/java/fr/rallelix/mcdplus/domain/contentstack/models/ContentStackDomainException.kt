/*
 * Domain error with an optional code and error map; errorMessage also feeds Exception's message.
 */
package fr.rallelix.mcdplus.domain.contentstack.models

import androidx.annotation.Keep

@Keep
data class ContentStackDomainException(
	val errorCode: Int? = null,
	val errorMessage: String? = "CONTENT_STACK_ERROR",
	val errors: HashMap<String, Any?>? = null
) : Exception(errorMessage)
