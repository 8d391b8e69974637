/*
 * Wraps an authorization identifier string in its own type.
 */
package app.auth

data class AuthorizationId(
    val value: String
)
