package app.passwordcheck;

import android.os.Parcelable;

import app.events3.UiState;

/**
 * Parcelable UI state; every subclass must supply a title.
 */
public abstract class BaseParcelableModel extends UiState
    implements Parcelable {
  public abstract String getTitle();
}
