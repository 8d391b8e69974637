/*
 * Exception without message or cause, kept through minification by @Keep.
 */
package fr.rallelix.mcdplus.domain.order

import androidx.annotation.Keep

@Keep
class ForbiddenOrderException : Exception()
