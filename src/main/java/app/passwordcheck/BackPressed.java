/*
 * Marks a back press as a field-less UI event with a shared instance.
 */
package app.passwordcheck;

import app.base.BaseUiEvent;

public final class BackPressed extends BaseUiEvent {
  public static final BackPressed instance = new BackPressed();

  public BackPressed() {
  }
}
