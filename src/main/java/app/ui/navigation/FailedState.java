/*
 * A ResultState carrying the exception of a failed result; equality, hashing and text all derive
 * from that exception alone.
 */
package app.ui.navigation;

public final class FailedState extends ResultState {
    public final Exception error;

    /**
     * equals and hashCode call methods on error, so a null error makes them throw
     * NullPointerException.
     */
    public FailedState(Exception error) {
        super();
        this.error = error;
    }

    @Override
	public final boolean equals(Object other) {
        if ((this != other)) {
            if (other instanceof FailedState) {
                final var it = (FailedState)other;
                if ((this.error.equals(it.error))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
	public final String toString() {
        return "Failed(error=" + this.error + ')';
    }
}
