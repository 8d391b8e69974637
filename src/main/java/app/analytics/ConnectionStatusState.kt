/*
 * Reports the connection status as the "connexion_status" user property and passes the given
 * string through as value; equality and hashing depend on that string alone, since the key never
 * varies.
 */
package app.analytics


class ConnectionStatusState(val status: String) : UserProperty("connexion_status") {
    override val value: String = status

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConnectionStatusState) {
            return false
        }
        if (status != other.status) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "ConnectionStatusState(status=" + status + ")"
    }

}
