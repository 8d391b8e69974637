/*
 * Singleton loading state; any LoadingState equals this one, the hash is a fixed constant, and it
 * prints as Loading.
 */
package app.legals

import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState

object LoadingState : ColdContentState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadingState) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -699675097
    }

    override fun toString(): String {
        return "Loading"
    }
}
