/*
 * Empty abstract subtype of SerializableUiState; it adds no members.
 */
package app.delivery2;

import app.events3.SerializableUiState;

public abstract class DeliveryBase extends SerializableUiState {
}
