/*
 * Immutable value holding a user external reference, typed as a PersonalizeBase.
 */
package account.menu

import app.common.mvi.PersonalizeBase

data class DisplayFidelityCard(val userExternalRef: String) : PersonalizeBase()
