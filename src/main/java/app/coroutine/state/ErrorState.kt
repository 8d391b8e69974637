/*
 * Error state holding one message; toString prints it as Error(errorMessage=...).
 */
package app.coroutine.state

import app.common.mvi.PersonalizeBase

data class ErrorState(val errorMessage: String) : PersonalizeBase() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
