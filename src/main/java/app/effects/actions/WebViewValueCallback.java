/*
 * Receives WebView callback values and acts by mode without reading the value. Mode 0 is the
 * cookie removal callback used by GenericWebViewFragment's actions; other modes forward TRUE to
 * the wrapped SDK callback.
 */
package app.effects.actions;

import android.webkit.ValueCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment;

import kotlin.reflect.KProperty;

public final class WebViewValueCallback implements ValueCallback {
  public final int mode;
  public final Object target;

  public WebViewValueCallback(Object target, int mode) {
    this.mode=mode;
    this.target=target;
  }

  @Override
  public final void onReceiveValue(Object value) {
    Object target = this.target;
    switch (mode) {
      case 0: {
        GenericWebViewFragment fragment = (GenericWebViewFragment) target;
        KProperty[] kPropertyArr = GenericWebViewFragment.bindingProperties;
        // launchWhenCreated holds InitialState back until the fragment's lifecycle is at least
        // CREATED, because the cookie callback can arrive at any time.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new InitialState(fragment, null, 1));
        return;
      }
      default: {
        co.ixbenia.sdk.a_2 callback = (co.ixbenia.sdk.a_2) target;
        callback.onReceiveValue(Boolean.TRUE);
        return;
      }
    }
  }
}
