/*
 * Holds one NavController, given at construction, in the final field store.
 */
package guestmode;

import androidx.navigation.NavController;

public final class GuestModeHolder {

  public final NavController store;

  public GuestModeHolder(NavController store) {
    this.store = store;
  }
}
