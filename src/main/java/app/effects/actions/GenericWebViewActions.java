/*
 * Runs one of three GenericWebViewFragment actions, chosen by mode, when invoked. Mode 0 handles
 * back navigation inside the web view. Mode 1 clears every cookie and, once that finishes, starts
 * InitialState on the fragment's lifecycle scope through WebViewValueCallback mode 0. Other modes
 * build parameters from the fragment's argument pair.
 */
package app.effects.actions;

import app.ui2.RestaurantsModeKt;

import android.webkit.CookieManager;

import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class GenericWebViewActions implements Function0 {
  public final int mode;
  public final GenericWebViewFragment fragment;

  public GenericWebViewActions(GenericWebViewFragment fragment, int mode) {
    this.mode=mode;
    this.fragment=fragment;
  }

  @Override
  public final Object invoke() {
    boolean handled = false;
    GenericWebViewFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        KProperty[] kPropertyArr = GenericWebViewFragment.bindingProperties;
        // Returns true only after stepping back in the page history; false tells the caller the
        // web view had nothing to go back to.
        if (fragment.getBinding21().webView.canGoBack()) {
          fragment.getBinding21().webView.goBack();
          handled = true;
        }
        return handled;
      }
      case 1: {
        KProperty[] kPropertyArr = GenericWebViewFragment.bindingProperties;
        CookieManager.getInstance().removeAllCookies(new WebViewValueCallback(fragment, 0));
        return Unit.INSTANCE;
      }
      default: {
        KProperty[] kPropertyArr = GenericWebViewFragment.bindingProperties;
        // The pair's second element is passed to paramsOf first.
        return RestaurantsModeKt.paramsOf(fragment.getArgs().second, fragment.getArgs().first);
      }
    }
  }
}
