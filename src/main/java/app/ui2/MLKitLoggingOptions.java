/*
 * Value type for logging options: a library name and an event type, with enableFirelog fixed to
 * true. equals and hashCode use only the two fields, and a null libraryName makes both throw.
 */
package app.ui2;

import app.di.StringFormatter;

public final class MLKitLoggingOptions {
    public final int firelogEventType;
    public final String libraryName;

    public MLKitLoggingOptions(String str, int i) {
        this.libraryName = str;
        this.firelogEventType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof MLKitLoggingOptions) {
                MLKitLoggingOptions mLKitLoggingOptions = (MLKitLoggingOptions) obj;
                if (this.libraryName.equals(mLKitLoggingOptions.libraryName) && this.firelogEventType == mLKitLoggingOptions.firelogEventType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each step XORs in the next value and multiplies by 1000003, folding in the name, the flag
     * and the event type in that order.
     */
    @Override
    public final int hashCode() {
        // 1231 is the hash of the always-true enableFirelog flag.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        // The literal text supplies the fixed enableFirelog=true, and
        // StringFormatter.appendAndClose is given the event type and the closing brace.
        return StringFormatter.appendAndClose(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
                .append(", enableFirelog=true, firelogEventType="), "}", this.firelogEventType);
    }
}
