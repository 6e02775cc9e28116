/*
 * Drives ConnectionQualityImpl with a hand-advanced clock, counting the socket-open, offline-start
 * and ping callbacks. Each step moves fake time, then waits on statusFlow for the expected status,
 * so the checks follow the status changes in order.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.util.Clock
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The connection-quality watchdog over time: a sent request that stays unanswered turns the status
 * NO_RESPONSE (ping), BREAKDOWN (new socket), OFFLINE; an answer brings it back to ONLINE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionQualityTest {
    /**
     * Fake time in milliseconds, which awaitStatus moves forward instead of waiting.
     */
    private val now = AtomicLong(1_000_000L)
    /**
     * Unconfined starts the watchdog's coroutines in the calling thread.
     */
    private val quality = ConnectionQualityImpl(object : Clock {
        override fun getCurrentTimeMillis() = now.get()
    }, CoroutineScope(Dispatchers.Unconfined))
    private val opens = AtomicInteger()
    private val pings = AtomicInteger()
    private val offlineStarts = AtomicInteger()

    @After
    fun tearDown() = quality.shutdown()

    /**
     * Callbacks in order are socket open, offline start, ping, then a no-op.
     */
    private fun connect(status: Status) = quality.connect(status, { opens.incrementAndGet() },
        { offlineStarts.incrementAndGet() }, { pings.incrementAndGet() }, {})

    /**
     * Advances fake time first, then waits up to 3 s of real time; a timeout fails the test.
     */
    private fun awaitStatus(status: Status, afterMillis: Long) = runBlocking {
        now.addAndGet(afterMillis)
        withTimeout(3000) { quality.statusFlow.first { it == status } }
    }

    @Test
    fun silenceAfterARequestBreaksTheConnectionUntilAnAnswerArrives() {
        connect(Status.ONLINE)
        assertEquals(1, opens.get())
        quality.cancel() // the socket opened
        quality.resume() // a command was sent

        // Cumulative fake time after the request: 2100 ms gives NO_RESPONSE, 4100 ms BREAKDOWN and
        // 12100 ms OFFLINE.
        awaitStatus(Status.NO_RESPONSE, 2100)
        assertEquals(1, pings.get())
        awaitStatus(Status.BREAKDOWN, 2000)
        assertEquals("a breakdown opens a new socket", 2, opens.get())
        awaitStatus(Status.OFFLINE, 8000)

        quality.start() // an answer arrived
        awaitStatus(Status.ONLINE, 0)
        // Coming back from OFFLINE to ONLINE never called the offline-start callback.
        assertEquals(0, offlineStarts.get())
    }

    @Test
    fun firstStartWithoutNetworkStartsTheOfflineModeOnce() {
        connect(Status.OFFLINE)
        awaitStatus(Status.OFFLINE, 0)
        // The real 1200 ms sleep leaves time for a repeated offline start to reach the counter.
        Thread.sleep(1200)
        assertEquals(1, offlineStarts.get())
        assertEquals(0, opens.get())
    }

    @Test
    fun aServerLossBeforeLogOffDoesNotStartTheNextSessionOffline() {
        now.set(System.currentTimeMillis())
        connect(Status.ONLINE)
        quality.showMessage("closed") // the server closed the socket while the network was up
        quality.shutdown() // log off
        // Fake time moves 10.5 s past the log-off before the next connect.
        now.addAndGet(10_500) // signed in again a while later
        connect(Status.ONLINE)
        Thread.sleep(1200)
        assertEquals(Status.ONLINE, quality.status)
        assertEquals(0, offlineStarts.get())
    }
}
