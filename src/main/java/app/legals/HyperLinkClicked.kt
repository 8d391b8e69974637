/*
 * Event carrying the URI of a tapped link; equality and hash depend only on the URI, so two clicks
 * on the same link produce equal events.
 */
package app.legals

import app.loyalty.game.AbstractEventHandler

class HyperLinkClicked(@JvmField val uri: String) : AbstractEventHandler() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HyperLinkClicked) {
            return false
        }
        if (this.uri != other.uri) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.uri.hashCode()
    }

    override fun toString(): String {
        return "HyperLinkClicked(uri=" + uri + ")"
    }
}
