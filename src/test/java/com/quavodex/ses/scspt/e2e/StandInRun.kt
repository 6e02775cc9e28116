package com.quavodex.ses.scspt.e2e

import android.os.Looper
import com.quavodex.ses.scspt.testhost.TestNetwork
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Set-up shared by the tests that run the app against the stand-ins (AppStartTest, ServerSessionTest). */
object StandInRun {
    /** The stand-ins on [port] (0: any free one) on a validated network; the run, not the app, trusts the identity provider. */
    fun start(port: Int = 0): StandInServer {
        TestNetwork.online()
        return StandInServer().start(port).also {
            HttpsURLConnection.setDefaultSSLSocketFactory(it.clientCertificates.sslSocketFactory())
        }
    }

    /** Waits for [done] while the main looper runs, its clock following the time that passes; [idle] lets other work run. */
    fun await(idle: () -> Unit = {}, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            idle()
            Thread.sleep(50)
        }
    }
}
