package fr.rallelix.mcdplus.backend

import org.junit.rules.ExternalResource
import stubs.backend.BackendServer

/** Test helper: runs the backend stand-in around a test class (`@ClassRule`), as the app's tests share it. */
class BackendRule : ExternalResource() {
    private lateinit var server: BackendServer

    val baseUrl: String get() = server.baseUrl
    val served: MutableList<String> get() = server.served

    override fun before() {
        server = BackendServer().start()
    }

    override fun after() {
        server.stop()
    }
}
