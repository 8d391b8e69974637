/*
 * Packs a Bundle and an int selector into one Kotlin Function0, and invoke picks which library
 * call receives the stored Bundle.
 */
package app.braze.dispatch;

import android.os.Bundle;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BundleArgThunk implements Function0 {
  public final int selector;

  public final Bundle bundle;

  public BundleArgThunk(Bundle bundle, int selector) {
    this.selector = selector;
    this.bundle = bundle;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeNotificationActionUtils.h(bundle);
      // Any selector except 0, negative values included, ends up here.
      default:
        return BrazePushReceiver.Companion.r(bundle);
    }
  }
}
