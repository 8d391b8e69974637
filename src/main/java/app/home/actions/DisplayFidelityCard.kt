/*
 * A BaseUiEvent subtype that carries one user external reference string.
 */
package app.home.actions

import app.base.BaseUiEvent

data class DisplayFidelityCard(val userExternalRef: String) : BaseUiEvent()
