/*
 * Binds two strings and a Braze instance, then calls one of three static Braze methods with the
 * arguments in the order text, Braze, suffix.
 */
package braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringBrazeCall implements Function0 {

  public final int kind;

  /**
   * This form fixes kind at 2, which has no case of its own and so always reaches Braze.v0 through
   * the default branch.
   */
  public StringBrazeCall(String str, Braze braze, String str2) {
    this.kind = 2;
    this.text = str;
    this.suffix = str2;
    this.braze = braze;
  }

  /**
   * Here kind 0 selects q0, kind 1 selects S0, and anything else selects v0.
   */
  public StringBrazeCall(String str, Braze braze, String str2, int kind) {
    this.kind = kind;
    this.text = str;
    this.braze = braze;
    this.suffix = str2;
  }

  public final String text;

  public final String suffix;

  public final Braze braze;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Braze companion = braze;
        String listener = suffix;
        return Braze.q0(text, companion, listener);
      }
      case 1: {
        Braze companion = braze;
        String str = suffix;
        return Braze.S0(text, companion, str);
      }
      default: {
        String listener = suffix;
        Braze companion = braze;
        return Braze.v0(text, companion, listener);
      }
    }
  }
}
