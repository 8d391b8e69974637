/*
 * A BaseEvent wrapping one final ConnectionStatus value. Equality, hashing and text are all based
 * on that status.
 */
package app.events;

import app.ui2.BaseEvent;

public final class ConnectionStatusState extends BaseEvent {
    public final ConnectionStatus status;

    public ConnectionStatusState(ConnectionStatus status) {
        this.status = status;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConnectionStatusState)) {
            return false;
        } else {
            ConnectionStatusState that = (ConnectionStatusState)o;
            // Statuses are compared by reference with ==, so only the very same status object
            // matches.
            return this.status == that.status;
        }
    }

    public int hashCode() {
        // A null status makes this throw NullPointerException.
        return this.status.hashCode();
    }

    public String toString() {
        return "ConnectionStatusState(status=" + this.status + ")";
    }
}
