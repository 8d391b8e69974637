/*
 * Empty base that gives personalize states the SerializableUiState type.
 */
package app.common.mvi;

import app.events3.SerializableUiState;

public abstract class PersonalizeBase extends SerializableUiState {
}
