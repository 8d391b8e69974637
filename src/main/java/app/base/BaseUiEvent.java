/*
 * Abstract type over SerializableUiState that adds no members; events such as FiltersBadge extend
 * it.
 */
package app.base;

import app.events3.SerializableUiState;

public abstract class BaseUiEvent extends SerializableUiState {
}
