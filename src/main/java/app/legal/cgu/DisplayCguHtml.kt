/*
 * Wraps one cgu string as an AbstractEventHandler value; equality and hash depend only on that
 * string, and toString spells the name DisplayCGUHtml.
 */
package app.legal.cgu

import app.loyalty.game.AbstractEventHandler

class DisplayCguHtml(val cgu: String) : AbstractEventHandler() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayCguHtml) return false

        if (cgu != other.cgu) return false

        return true
    }

    override fun hashCode(): Int {
        return cgu.hashCode()
    }

    override fun toString(): String {
        return "DisplayCGUHtml(cgu="+cgu+")"
    }

}
