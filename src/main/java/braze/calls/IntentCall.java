/*
 * Binds an Intent and a Braze instance. Invoke passes them intent first to Braze.L0 for kind 0, or
 * to Braze.k0 for any other kind.
 */
package braze.calls;

import android.content.Intent;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class IntentCall implements Function0 {

  public final int kind;

  public IntentCall(Intent intent, Braze braze, int kind) {
    this.kind = kind;
    this.intent = intent;
    this.braze = braze;
  }

  public final Intent intent;

  public final Braze braze;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.L0(intent, braze);
      default:
        return Braze.k0(intent, braze);
    }
  }
}
