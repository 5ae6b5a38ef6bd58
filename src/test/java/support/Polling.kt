package support

import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [condition] holds, for work that ends on other threads; fails after ten seconds. */
fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        // The pause lets other threads finish; 10 s gives up to about 500 checks.
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}
