/*
 * Puts server responses back into rid order before posting them to a channel. handleResponse reads
 * a rid from each response, posts exception-like strings straight away, and tracks the last
 * received rid per session under a single lock. On a rid gap it posts a PackageLostResponse and
 * drops input until the missing rid arrives. Accepted responses are parsed on a pool by ParseTask
 * and placed in a priority queue, and the DispatchTask loop started in init posts the queue head
 * only when it is next in order for its session. A parse failure drops all input until a response
 * with rid 1 starts a new sequence.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.DeferredCommandFactory
import com.quavodex.ses.scspt.communication.model.PackageLostResponse
import com.quavodex.ses.scspt.communication.model.ParsingErrorResponse
import com.quavodex.ses.scspt.communication.model.ServerResponse
import com.quavodex.ses.scspt.communication.model.StringResponse
import timber.log.Timber
import java.util.PriorityQueue
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.SendChannel
import okio.ByteString

internal class ResponsePackageProcessor(
    channel: SendChannel<Any>,
    serverResponseParser: DefaultServerResponseParser,
    deferredCommandFactory: DefaultDeferredCommandFactory
) {

    private val channel: SendChannel<Any> = channel
    /**
     * The constructor takes the default implementations, but they are stored under their interface
     * types.
     */
    private val serverResponseParser: ServerResponseParser = serverResponseParser
    private val deferredCommandFactory: DeferredCommandFactory = deferredCommandFactory

    /**
     * Runs the long-lived DispatchTask plus one ParseTask per accepted response. Parse tasks can
     * finish in any order, so results reach waitQueue out of order and dispatch has to reorder
     * them.
     */
    private val executor = Executors.newCachedThreadPool()
    @Volatile
    private var blockPackagesDueToError = false
    private val sessionManager = SessionManager()
    /**
     * Changed only inside the lock in handleResponse, so the compareAndSet calls there always
     * succeed against the value read at the start.
     */
    private val isLostPackageScenario = AtomicBoolean(false)
    /**
     * PriorityQueue is not thread-safe. All access happens inside lock.
     */
    private val waitQueue = PriorityQueue<ServerResponseWrapper>()
    private val executorRunning = AtomicBoolean(true)
    private val lock: ReentrantLock = ReentrantLock()
    /**
     * Signalled after every offer or parse failure. DispatchTask waits on it whenever the queue
     * head cannot be sent yet.
     */
    private val condition = lock.newCondition()

    init {
        // Starts the single dispatch loop, which occupies one pool thread for as long as
        // executorRunning stays true.
        executor.submit(DispatchTask(this))
    }

    fun handleString(value: String) = handleResponse(StringResponse(value, deferredCommandFactory))

    fun handleResponse(value: ServerResponse) {
        if (value is StringResponse) {
            val index = value.response.indexOf(":")
            val exc = if (index != -1) value.response.substring(0, index) else ""
            // Only the text before the first colon is checked. For example, {"message": ...
            // matches and is posted at once as EXCEPTION, bypassing rid ordering and session
            // tracking.
            val isException = index != -1 && (exc.contains("\"exception\"") || exc.contains("\"message\""))
            if (isException) {
                channel.trySend(value.copy(type = StringResponse.Type.EXCEPTION))
                return
            }
        }

        lock.withLock {
            val packageLost = isLostPackageScenario.get()
            val session = sessionManager.getCurrent()
            // String and byte responses get their rid from the raw text. Other responses use the
            // rid they already carry.
            val incomingRid = when (value) {
                is StringResponse -> parseRid(value.response)
                is ByteStringResponse -> parseRid(value.response.asCharSequence())
                else -> value.rid
            }

            // No rid digits were found; a string response is posted as an exception, any other
            // response is dropped.
            if (incomingRid == null) {
                if (value is StringResponse) {
                    channel.trySend(value.copy(type = StringResponse.Type.EXCEPTION))
                } else {
                    Timber.w("[Processor] Response without rid is ignored")
                }
                return
            }

            // A rid of 1 ends any block left by a parse error, so a fresh sequence can resume.
            if (incomingRid == 1) blockPackagesDueToError = false
            if (blockPackagesDueToError) return

            val lastReceivedRid = session.lastReceivedRid
            // A rid of 1 after a higher rid, for example 1 after 7, starts a new session and
            // clears the lost-package state. If lastReceivedRid is 1 or less, a rid of 1 falls
            // through to the ordinary checks below.
            if (lastReceivedRid > 1 && incomingRid == 1) {
                isLostPackageScenario.compareAndSet(packageLost, false)

                val newSession = sessionManager.createSession()
                sessionManager.replaceSession(newSession.withNextLastReceivedRid())

                val sessionId = newSession.id
                Timber.i("[Processor] New session #$sessionId has started")
                Timber.i("[Processor] Sent for processing #$sessionId:$incomingRid. Last received rid for session #$sessionId increased to ${newSession.lastReceivedRid + 1}")

                executor.submit(ParseTask(this, value, sessionId))
            } else if (!packageLost) {
                // With lastReceivedRid 4, rid 5 is accepted and parsed. Rid 7 marks the package as
                // lost and posts PackageLostResponse(4, 7).
                if (incomingRid - lastReceivedRid == 1) {
                    val sessionId = session.id
                    Timber.i("[Processor] Sent for processing #$sessionId:$incomingRid. Last received rid for session #$sessionId increased to ${session.lastReceivedRid + 1}")

                    sessionManager.replaceSession(session.withNextLastReceivedRid())
                    executor.submit(ParseTask(this, value, sessionId))
                } else {
                    Timber.i("[Processor] Package #${session.id}:${lastReceivedRid + 1} was lost. Any next incoming packages are ignored from processing until the package is recovered.")

                    isLostPackageScenario.compareAndSet(packageLost, true)
                    channel.trySend(PackageLostResponse(lastReceivedRid, incomingRid))
                }
            } else {
                // While a package is lost, only lastReceivedRid + 1 is accepted. With
                // lastReceivedRid 4, rid 5 recovers the sequence, while 6 or 7 are logged and
                // dropped rather than queued.
                val isPackageRecovered = (incomingRid - lastReceivedRid) == 1
                if (isPackageRecovered) {
                    isLostPackageScenario.compareAndSet(packageLost, false)

                    Timber.i("[Processor] Package #${session.id}:$incomingRid was recovered.")

                    val sessionId = session.id
                    Timber.i("[Processor] Sent for processing #$sessionId:$incomingRid. Last received rid for session #$sessionId increased to ${session.lastReceivedRid + 1}")

                    sessionManager.replaceSession(session.withNextLastReceivedRid())
                    executor.submit(ParseTask(this, value, sessionId))
                } else {
                    Timber.i("[Processor] #${session.id}:$incomingRid is ignored due to lost package")
                }
            }
        }
    }

    /**
     * Parses one response under the lock and queues it with the session it was accepted in. If the
     * block flag is already set, the response is discarded without parsing.
     */
    private class ParseTask(private val processor: ResponsePackageProcessor, private val serverResponse: ServerResponse, private val sessionId: Int) : Runnable {
        override fun run() = with(processor) {
            lock.withLock {
                if (blockPackagesDueToError.not()) {
                    try {
                        val parsedResponse = serverResponseParser.parse(serverResponse)
                        waitQueue.offer(ServerResponseWrapper(sessionId, parsedResponse))
                        condition.signal()
                    } catch (th: Throwable) {
                        // On any failure, the whole pipeline is blocked, queued results are
                        // cleared and sessions are reset. The signal wakes dispatch so it can see
                        // the emptied queue.
                        blockPackagesDueToError = true
                        channel.trySend(ParsingErrorResponse(th))

                        waitQueue.clear()
                        sessionManager.reset()

                        condition.signal()
                    }
                }
            }
        }
    }

    /**
     * Loops while executorRunning is true. condition.await releases the lock while waiting, which
     * lets handleResponse and ParseTask make progress.
     */
    private class DispatchTask(private val processor: ResponsePackageProcessor) : Runnable {
        override fun run(): Unit = with(processor) {
            while (executorRunning.get()) {
                lock.withLock {
                    val item = waitQueue.peek()
                    if (item != null) {
                        // Dispatch follows an unfinished older session if there is one, otherwise
                        // the current session. A head item from any other session waits.
                        val incompleteSession = sessionManager.getStillProcessingSession()
                        val orderSession = sessionManager.getSessionById(item.sessionId)
                        val session = incompleteSession ?: sessionManager.getCurrent()

                        val sessionId = session.id

                        val orderSessionId = orderSession.id
                        val orderSessionRid = orderSession.orderRid

                        val itemRid = item.serverResponse.rid

                        // The head item is sent only if its rid is 1 or exactly orderRid + 1. With
                        // orderRid 3 and a head rid of 5, dispatch waits until rid 4 is parsed,
                        // queued and signalled.
                        val canBeProcessed = sessionId == orderSessionId && (itemRid == 1 || itemRid - orderSessionRid == 1)
                        if (canBeProcessed) {
                            waitQueue.poll()
                            channel.trySend(item.serverResponse)
                            Timber.i("[Processor] Send #$orderSessionId:$itemRid to channel, order id for session #$orderSessionId increased to $itemRid")
                            sessionManager.replaceSession(orderSession.withNextOrderRid())
                        } else {
                            if (incompleteSession != null) {
                                Timber.i("[Processor] Can't send #$orderSessionId:$itemRid to channel because session #${orderSessionRid + 1} is still being processed")
                            }
                            condition.await()
                        }
                    } else {
                        condition.await()
                    }
                }
            }
        }
    }

    /**
     * Queue order: lower session id first, then the ServerResponse's own compareTo within a
     * session.
     */
    class ServerResponseWrapper(val sessionId: Int, val serverResponse: ServerResponse) :
        Comparable<ServerResponseWrapper> {
        override fun compareTo(other: ServerResponseWrapper): Int {
            val idDiff = sessionId.compareTo(other.sessionId)
            if (idDiff == 0) {
                return this@ServerResponseWrapper.serverResponse.compareTo(other.serverResponse)
            }
            return idDiff
        }

        override fun toString(): String = "[$sessionId:${serverResponse.rid}]"
    }

    companion object {
        // Collects the digits of the first value, up to the next comma
        private fun parseRid(value: CharSequence): Int? {
            val ds = StringBuilder()
            var insideParameterSpace = false
            for (char in value) {
                when {
                    char == ':' -> {
                        insideParameterSpace = true
                    }
                    insideParameterSpace -> {
                        when {
                            char == ',' -> {
                                break
                            }
                            char.isDigit() -> {
                                ds.append(char)
                            }
                        }
                    }
                }
            }
            val digits = ds.toString()
            return if (digits.isNotEmpty()) digits.toInt() else null
        }

        // Reads each byte as a character so the rid can be parsed without decoding
        private fun ByteString.asCharSequence(): CharSequence = object : CharSequence {
            override val length: Int
                get() = size

            override fun get(index: Int): Char = this@asCharSequence[index].toInt().toChar()

            // parseRid only iterates, so subSequence is never needed.
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = error("Not supported")
        }
    }
}
