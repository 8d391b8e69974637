/*
 * Lambda that builds a new TaggedLogger tagged JsonConfig on each call rather than holding one
 * shared instance.
 */
package config

import app.logging.TaggedLogger

private val JsonConfigLogger = { TaggedLogger("JsonConfig") }
