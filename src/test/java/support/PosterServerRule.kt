package support

import org.junit.rules.ExternalResource
import posterserver.PosterServer

/** Starts the poster server stand-in around each test and points the app at it (the "poster.server" setting). */
class PosterServerRule : ExternalResource() {
    lateinit var server: PosterServer

    override fun before() {
        server = PosterServer.start()
        // Set after start because the URL is known only once the server runs.
        System.setProperty("poster.server", server.url())
    }

    override fun after() {
        server.stop()
        // Cleared so a later test does not reach for a stopped server.
        System.clearProperty("poster.server")
    }
}
