/*
 * Stateless SerializableUiState with no fields, shared through one INSTANCE.
 */
package app.loyalty2;

import app.events3.SerializableUiState;

public final class DismissAction extends SerializableUiState {
    public static final DismissAction INSTANCE = new DismissAction();
}
