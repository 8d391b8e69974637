/*
 * Provides one shared empty UI state whose identity survives serialization.
 */
package app.events3;

public final class EmptyUiState extends UiState {

    public static final EmptyUiState INSTANCE;
    static {
        INSTANCE = new EmptyUiState();
    }

    /**
     * Swaps any deserialized copy for INSTANCE, so reference comparisons keep working.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "UIState.Empty";
    }
}
