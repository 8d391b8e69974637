package logging

/** The app's logging facade under this name: see TimberLogger. */
object Logger : TimberLogger()
