/*
 * A parcelable action value that carries only a message string.
 */
package app.renlato

import app.effects.actions.BaseParcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DalleBexLoadingError(val message: String) : BaseParcelable()
