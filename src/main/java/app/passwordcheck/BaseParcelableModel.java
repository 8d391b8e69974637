package app.passwordcheck;

import android.os.Parcelable;

import app.events3.UiState;

/**
 * Parcelable UI state; every subclass must supply the password typed so far.
 */
public abstract class BaseParcelableModel extends UiState
    implements Parcelable {
  public abstract String getPassword();
}
