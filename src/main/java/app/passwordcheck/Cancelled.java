/*
 * Marks a cancellation as a field-less UI event with a shared instance.
 */
package app.passwordcheck;

import app.base.BaseUiEvent;

public final class Cancelled extends BaseUiEvent {
  public static final Cancelled instance = new Cancelled();

  public Cancelled() {
  }
}
