/*
 * Listens for global layout passes and, while the weakly held window is still alive, has
 * SessionStore apply DeliveryPartnerDto.KEY to it. The reference starts out empty, so layouts do
 * nothing until other code replaces windowRef with a reference to a real window.
 */
package app.decor;

import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;

import app.logging.TaggedLogger;

import app.codec.TypedProvider;

import app.session.SessionStore;

public final class DecorLayoutListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final TaggedLogger logger;
  public final SessionStore store;
  public WeakReference windowRef;

  public DecorLayoutListener(SessionStore store) {
    TaggedLogger logger = new TaggedLogger("DecorViewTreeObserver");

    this.store = store;
    this.logger = logger;
    this.windowRef = new WeakReference<>(null);
  }

  @Override
  public final void onGlobalLayout() {
    Window window = (Window) this.windowRef.get();
    if (window != null) {
      TypedProvider key = DeliveryPartnerDto.KEY;
      this.store.getClass();
      SessionStore.applyToWindow(window, key);
    }
  }
}
