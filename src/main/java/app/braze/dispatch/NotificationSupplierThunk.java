/*
 * Lets one class stand in for thirty separate no-argument callbacks. Each instance stores an int
 * selector, and invoke maps it to a library call and returns that call's result. The selector is
 * the only state kept, so invoking the same instance again always reaches the same call. Selectors
 * 0 to 6 go to the action utilities, 7 to 9 to the notification factory, 10 to 28 to the style
 * factory, and all others to a single notification utility call.
 */
package app.braze.dispatch;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationSupplierThunk implements Function0 {
  /**
   * Fixed at construction and final. Values outside 0 to 28 are not rejected but take the default
   * branch.
   */
  public final int selector;

  public NotificationSupplierThunk(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeNotificationActionUtils.i();
      case 1:
        return BrazeNotificationActionUtils.b();
      case 2:
        return BrazeNotificationActionUtils.g();
      case 3:
        return BrazeNotificationActionUtils.c();
      case 4:
        return BrazeNotificationActionUtils.e();
      case 5:
        return BrazeNotificationActionUtils.f();
      case 6:
        return BrazeNotificationActionUtils.d();
      case 7:
        return BrazeNotificationFactory.a();
      case 8:
        return ((BrazeNotificationFactory.Companion)null).b();
      case 9:
        return ((BrazeNotificationFactory.Companion)null).c();
      case 10:
        return ((BrazeNotificationStyleFactory.Companion)null).s();
      case 11:
        return ((BrazeNotificationStyleFactory.Companion)null).d();
      case 12:
        return ((BrazeNotificationStyleFactory.Companion)null).e();
      case 13:
        return ((BrazeNotificationStyleFactory.Companion)null).h();
      case 14:
        return ((BrazeNotificationStyleFactory.Companion)null).k();
      case 15:
        return ((BrazeNotificationStyleFactory.Companion)null).q();
      case 16:
        return ((BrazeNotificationStyleFactory.Companion)null).o();
      case 17:
        return ((BrazeNotificationStyleFactory.Companion)null).j();
      case 18:
        return ((BrazeNotificationStyleFactory.Companion)null).a();
      case 19:
        return ((BrazeNotificationStyleFactory.Companion)null).b();
      case 20:
        return ((BrazeNotificationStyleFactory.Companion)null).u();
      case 21:
        return ((BrazeNotificationStyleFactory.Companion)null).p();
      case 22:
        return ((BrazeNotificationStyleFactory.Companion)null).i();
      case 23:
        return ((BrazeNotificationStyleFactory.Companion)null).f();
      case 24:
        return ((BrazeNotificationStyleFactory.Companion)null).c();
      case 25:
        return ((BrazeNotificationStyleFactory.Companion)null).g();
      case 26:
        return ((BrazeNotificationStyleFactory.Companion)null).m();
      case 27:
        return ((BrazeNotificationStyleFactory.Companion)null).t();
      case 28:
        return ((BrazeNotificationStyleFactory.Companion)null).l();
      // Selector 29 and any negative or larger value end here, so a mistyped selector quietly runs
      // this call instead of failing.
      default:
        return BrazeNotificationUtils.u();
    }
  }
}
