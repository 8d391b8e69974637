/*
 * Abstract UI state base that also requires Android Parcelable support.
 */
package app.effects.actions;

import android.os.Parcelable;

import app.events3.SerializableUiState;

public abstract class BaseParcelable extends SerializableUiState implements Parcelable {
}
