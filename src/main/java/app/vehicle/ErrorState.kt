/*
 * A UI event carrying a displayable error message and its cause.
 */
package app.vehicle

import app.base.BaseUiEvent

data class ErrorState(val message: String?, val throwable: Throwable?) : BaseUiEvent() {
    override fun toString(): String = "Error(message=$message, cause=$throwable)"
}
