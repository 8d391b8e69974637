/*
 * Parcelable UI state that holds the typed password and whether validation may start.
 */
package app.passwordcheck

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadedState(
    val isValidationReady: Boolean,
    override val password: String,
) : BaseParcelableModel() {

    override fun toString(): String =
        "Loaded(isValidationReady=$isValidationReady, password=$password)"
}
