/*
 * Empty base type for UI states that share SerializableUiState.
 */
package fidelity;

import app.events3.SerializableUiState;

public abstract class BaseComponent extends SerializableUiState {
}
