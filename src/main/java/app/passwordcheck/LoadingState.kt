/*
 * Parcelable UI state marking a check in progress, keeping the password.
 */
package app.passwordcheck

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(override val password: String) : BaseParcelableModel() {

    override fun toString(): String = "Loading(password=$password)"
}
