package app.logging

import logging.TimberLogger

/** The app's logging facade under this name: see TimberLogger. */
object Logger : TimberLogger()
