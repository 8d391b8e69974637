package featureflags

/**
 * Where tracked events go; the Application adds the sinks of the build at start.
 */
object EventSinks {
    interface Sink {
        fun send(name: String, params: Map<String, Any?>)
    }

    val sinks: MutableList<Sink> = mutableListOf()
}
