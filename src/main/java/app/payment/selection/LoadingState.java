/*
 * Single shared state for the loading phase. Equality is by type alone, so every LoadingState
 * equals the instance, and the fixed hash matches that.
 */
package app.payment.selection;

public final class LoadingState extends PaymentViewState {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 276296284;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
