/*
 * Pairs a nullable identifier with an integer state code; two instances are equal only when both
 * fields match, and toString shows the state through WorkStates.nameOf.
 */
package app.dispatch6

import support.EnumCodes
import work.WorkStates

class IdAndState {
    var identifier: String? = null
    var state: Int = 0

    /**
     * Both fields are mutable, so changing either while the object is in a hashed collection
     * leaves it filed under a stale hash.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        } else if (o !is IdAndState) {
            return false
        } else {
            val that = o
            return this.identifier == that.identifier && this.state == that.state
        }
    }

    override fun hashCode(): Int {
        // hashCode accepts a null identifier, as equals does.
        var result = this.identifier?.hashCode() ?: 0
        result = result * 31 + EnumCodes.hashOf(this.state)
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=" + this.identifier + ", state=" + WorkStates.nameOf(this.state) + ")"
    }
}
