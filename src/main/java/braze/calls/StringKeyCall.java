/*
 * Binds a Braze instance and a string and passes both to Braze.J0 when kind is 0, or to Braze.p
 * for any other kind.
 */
package braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringKeyCall implements Function0 {

  public final int kind;

  public StringKeyCall(Braze braze, String str, int kind) {
    this.kind = kind;
    this.braze = braze;
    this.key = str;
  }

  public final Braze braze;

  public final String key;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.J0(braze, key);
      default:
        return Braze.p(braze, key);
    }
  }
}
