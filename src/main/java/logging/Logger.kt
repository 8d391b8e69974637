package logging

/** The app's logging facade under this name: see TimberLogger. */
object Logger : TimberLogger() {
    val forest: Logger get() = this
    val instance: Logger get() = this
    val log: Logger get() = this
    val root: Logger get() = this
    val tree: Logger get() = this
}
