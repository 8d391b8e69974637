/*
 * Binds a BrazeConfig and forwards it to one of three static methods: kind 0 goes to Braze.i1,
 * kind 1 to Braze.Companion.i, and every other kind to RuntimeAppConfigurationProvider.a.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class ConfigCall implements Function0 {

  public final int kind;

  public ConfigCall(BrazeConfig config, int kind) {
    this.kind = kind;
    this.config = config;
  }

  public final BrazeConfig config;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.i1(config);
      case 1:
        return Braze.Companion.i(config);
      default:
        return RuntimeAppConfigurationProvider.a(config);
    }
  }
}
