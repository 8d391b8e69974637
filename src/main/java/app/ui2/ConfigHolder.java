/*
 * Keeps a Config by casting the payload of a MultiTaskHolder.
 */
package app.ui2;

import app.compose.screens.MultiTaskHolder;

public final class ConfigHolder {
  public final Config config;

  public ConfigHolder(MultiTaskHolder message) {
    this.config = (Config) message.payload;
  }
}
