/*
 * Exception with no message or cause, identified by its type alone when caught.
 */
package fr.rallelix.mcdplus.domain.network.exceptions

import androidx.annotation.Keep

@Keep
class BadParameters : Exception()
