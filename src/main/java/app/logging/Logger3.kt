package app.logging

import logging.TimberLogger

/** The app's logging facade under this name: see TimberLogger. */
object Logger3 : TimberLogger() {
    val instance: Logger3 get() = this
    @JvmField val DEFAULT: Logger3 = this
    @JvmField val logger: Logger3 = this
}
