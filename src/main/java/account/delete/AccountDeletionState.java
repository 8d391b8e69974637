/*
 * Immutable value pairing a loading flag with a confirm-button flag, with equality, hashing and
 * text form built from both fields.
 */
package account.delete;

public final class AccountDeletionState {
    public final boolean isConfirmButtonEnabled;
    public final boolean isLoading;

    /**
     * The argument order is the reverse of the field declarations: the first argument sets
     * isLoading and the second sets isConfirmButtonEnabled.
     */
    public AccountDeletionState(boolean z, boolean z2) {
        this.isLoading = z;
        this.isConfirmButtonEnabled = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeletionState)) {
            return false;
        }
        AccountDeletionState accountDeletionState = (AccountDeletionState) obj;
        return this.isLoading == accountDeletionState.isLoading && this.isConfirmButtonEnabled == accountDeletionState.isConfirmButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the hash of isLoading plus the hash of isConfirmButtonEnabled, so states
        // that are equal under equals always hash alike.
        return Boolean.hashCode(this.isConfirmButtonEnabled) + (Boolean.hashCode(this.isLoading) * 31);
    }

    @Override
    public final String toString() {
        return "AccountDeletionState(isLoading=" + this.isLoading + ", isConfirmButtonEnabled=" + this.isConfirmButtonEnabled + ")";
    }
}
