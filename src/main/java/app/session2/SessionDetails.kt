/*
 * Wraps a session id so that equality, hash and text form depend only on that id, which makes two
 * instances with the same id equal.
 */
package app.session2

class SessionDetails(sessionId: String) {
    val sessionId: String

    init {
        this.sessionId = sessionId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDetails) return false
        if (this.sessionId != other.sessionId) return false
        return true
    }

    override fun hashCode(): Int {
        return sessionId.hashCode()
    }

    override fun toString(): String {
        return "SessionDetails(sessionId=$sessionId)"
    }
}
