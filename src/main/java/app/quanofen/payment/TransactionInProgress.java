/*
 * A TransactionState value for a transaction under way, carrying whether a cancellation is also in
 * progress. Equality and hashing depend only on that flag, so any two instances with the same flag
 * are equal and hash alike.
 */
package app.quanofen.payment;

import zipline.HtmlTags;

public final class TransactionInProgress extends TransactionState {
    public final boolean isCancellationInProgress;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, and it rejects other TransactionState subtypes.
        if (!(obj instanceof TransactionInProgress)) {
            return false;
        }
        TransactionInProgress transactionInProgress = (TransactionInProgress) obj;
        if (isCancellationInProgress != transactionInProgress.isCancellationInProgress) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return Boolean.hashCode(isCancellationInProgress);
    }
    
    @Override
    public String toString() {
        // Passes the opening text, the closing parenthesis and the flag to concatWithFlag.
        return HtmlTags.concatWithFlag("TransactionInProgress(isCancellationInProgress=", ")", isCancellationInProgress);
    }
    
    public TransactionInProgress(boolean z) {
        isCancellationInProgress = z;
    }
    
}
