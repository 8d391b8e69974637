/*
 * Pairs an optional message with its exception; the message becomes snackbar text.
 */
package app.common.mvi

data class Error(val error: String?, val exception: Exception) : PersonalizeBase()
