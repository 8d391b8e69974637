/*
 * Represents a configuration failure by wrapping the caught exception as a ConfigError case.
 */
package app.config

import app.config.ConfigError

data class Error(val error: Exception) : ConfigError()
