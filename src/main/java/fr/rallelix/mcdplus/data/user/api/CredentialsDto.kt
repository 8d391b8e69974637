/*
 * Serializable login payload with login and password, where source defaults to "mobile".
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class CredentialsDto(
    val login: String,
    val password: String,
    val source: String = "mobile",
)
