/*
 * Abstract UiState that is also Parcelable, declaring no members of its own.
 */
package app.catalog.navigation;

import android.os.Parcelable;

import app.events3.UiState;

public abstract class ParcelableBaseState extends UiState implements Parcelable {
}
