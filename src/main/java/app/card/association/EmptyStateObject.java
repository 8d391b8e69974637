/*
 * Serializable UI state subclass with no fields, shared as one INSTANCE.
 */
package app.card.association;

import app.events3.SerializableUiState;

public final class EmptyStateObject extends SerializableUiState {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
