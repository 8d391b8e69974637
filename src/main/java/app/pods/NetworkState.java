/*
 * Value object of four connectivity flags, with equality, hashing and text form built over all
 * four. equals compares the flags one by one in declaration order and returns false at the first
 * difference.
 */
package app.pods;

import app.tracking.TextUtilsKt;
import app.work.core.HashUtils;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) o;
        if (isConnected != other.isConnected) {
            return false;
        }
        if (isValidated != other.isValidated) {
            return false;
        }
        if (isMetered != other.isMetered) {
            return false;
        }
        return isNotRoaming == other.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Built inside out. isConnected's hash times 31 is combined with isValidated, that result
        // is combined with isMetered, and isNotRoaming's Boolean hash is added last. Every field
        // used in equals feeds the hash, so equal states get equal hashes.
        int result = HashUtils.combineHash(HashUtils.combineHash(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered);
        return Boolean.hashCode(isNotRoaming) + result;
    }

    @Override
    public final String toString() {
        return TextUtilsKt.appendBooleanAndClose(new StringBuilder("NetworkState(isConnected=").append(isConnected).append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered).append(", isNotRoaming="), isNotRoaming, ')');
    }

}
