/*
 * Builds and holds one SessionStore, created with the argument 23, a DecorLayoutListener that
 * shares that same store, and a listener list that starts empty.
 */
package app.decor;

import java.util.ArrayList;

import app.session.SessionStore;

public final class DecorViewHolder {
  public final ArrayList listeners;
  public final DecorLayoutListener observer;
  public final SessionStore store;

  public DecorViewHolder() {
    SessionStore store = new SessionStore(23);
    DecorLayoutListener observer = new DecorLayoutListener(store);
    ArrayList listeners = new ArrayList();

    this.store = store;
    this.observer = observer;
    this.listeners = listeners;
  }
}
