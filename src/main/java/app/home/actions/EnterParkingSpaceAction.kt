/*
 * UI event that carries an order reference; toString drops the Action suffix.
 */
package app.home.actions

import app.base.BaseUiEvent

data class EnterParkingSpaceAction(val orderRef: String) : BaseUiEvent() {
    override fun toString(): String {
        return "EnterParkingSpace(orderRef=$orderRef)"
    }
}
