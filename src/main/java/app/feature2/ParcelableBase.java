/*
 * Abstract base joining serializable UI state with the catalog item and Android Parcelable
 * contracts.
 */
package app.feature2;

import android.os.Parcelable;

import catalog.CatalogItem;
import app.events3.SerializableUiState;

public abstract class ParcelableBase extends SerializableUiState implements CatalogItem, Parcelable {
}
