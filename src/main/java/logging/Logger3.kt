package logging

/** The app's logging facade under this name: see TimberLogger. */
object Logger3 : TimberLogger() {
    val instance: Logger3 get() = this
    @JvmField val Default: Logger3 = this
    @JvmField val Tree: Logger3 = this
    @JvmField val logger: Logger3 = this
}
