/*
 * Defers one of two library calls on a stored Map behind Function0, and the selector fixed at
 * construction chooses which one runs.
 */
package app.braze.dispatch;

import com.braze.push.BrazeFirebaseMessagingService;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MapArgThunk implements Function0 {
  public final int selector;

  public final Map map;

  public MapArgThunk(int selector, Map map) {
    this.selector = selector;
    this.map = map;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return BrazeFirebaseMessagingService.Companion.k(map);
      // Every selector except 0 reaches this call.
      default:
        return com.braze.triggers.managers.h.b(map);
    }
  }
}
