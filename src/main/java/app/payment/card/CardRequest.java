/*
 * Abstract base for card requests that combines serializable UI state with catalog item behavior.
 */
package app.payment.card;

import catalog.CatalogItem;
import app.events3.SerializableUiState;

public abstract class CardRequest extends SerializableUiState implements CatalogItem {
}
