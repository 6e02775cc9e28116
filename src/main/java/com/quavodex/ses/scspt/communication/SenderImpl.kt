/*
 * Queues command requests and sends them over RemoteApi, as JSON text for queued commands or as a
 * binary message for binary commands, which skip the queues. Pending commands build up in
 * commandsQueue and sync tokens in syncQueue, and every request built from them carries the whole
 * queue. One ReentrantLock guards both queues across the senders, enqueueSync and the socket-open
 * collector. A successful send drops the sent command instances and clears the sync entries. A
 * failed send keeps them, so the collector started in init resends them when socketOpened emits
 * true.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.communication.model.ArdRequestController
import com.quavodex.ses.scspt.dto.accesstoken.FakeAccessToken
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequest
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.parseAsObject
import com.quavodex.ses.scspt.parser.serializeObjectToJsonByte
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.ByteString
import okio.ByteString.Companion.toByteString

class SenderImpl(
    private val connConfig: ConnConfig,
    private val appContainersManager: AppContainerDecorator,
    private val remoteApi: RemoteApi,
    private val ardRequestController: ArdRequestController,
    scope: CoroutineScope

) : Sender {
    private val jacksonParser: JSONParser = JSONParser.getInstance()
    /**
     * Holds commands not yet confirmed sent, so each new request also carries earlier unsent
     * commands.
     */
    private var commandsQueue: Queue<ArdRequestCommand> = LinkedList()
    /**
     * Pairs a uuid with a token; enqueueSync keeps at most one entry per uuid.
     */
    private var syncQueue: Queue<Pair<String, String?>> = LinkedList()
    private val mutex: Mutex = Mutex()
    /**
     * It must be reentrant because sendBatch and addCommand call sendRequest while holding it, and
     * sendRequest takes it again.
     */
    private val lock = ReentrantLock()
    private val log: LogTemplate by newTemplate()

    init {
        // Resend queued commands whenever the websocket (re)opens
        scope.launch {
            // Only true emissions trigger a resend, so socket-closed events are ignored.
            remoteApi.socketOpened
                .filter { it }
                .collect {
                    // This runs on the coroutine scope and takes the same lock as the senders.
                    lock.withLock {
                        if (commandsQueue.isNotEmpty()) {
                            log.info("Websocket opened. Send queued commands ${commandsQueue.map { it.cmdName }}")
                            // If this send fails too, the queue stays intact until the next open
                            // event.
                            sendRequest(buildRequest(commandsQueue))
                        }
                    }
                }
        }
    }

    private fun buildRequest(
        commands: Queue<ArdRequestCommand>,
    ): ArdRequest {
        // Cookies and the current sync entries go into the request, then each queued command is
        // appended in queue order.
        return ardRequestController.createRequest(connConfig.cookieAsMap, syncQueue).apply {
            commands.forEach(this::addCommand)
        }
    }


    override fun flush() {
        remoteApi.sendPing()
    }

    override fun sendCommands(
        commands: Array<ArdBinaryRequestCommand>,
        sendNow: Boolean,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        val binaryRequest = ArdBinaryRequest().apply {
            this.dtId = appContainersManager.getAppDesktop()?.uuid ?: ""
            this.sid = ardRequestController.getNextSid().toString()
            commands.forEach(this::addCommand)
        }
        val byteArray = serializeObjectToJsonByte(binaryRequest)
        val binaryMessage: ByteString = byteArray.toByteString()
        val msg = RemoteApi.Message(binary = binaryMessage)
        // Binary commands are never queued, so a failed send only returns false here and nothing
        // retries it later.
        return remoteApi.sendMessage(msg, sendNow, callback)
    }

    override fun sendBatch(
        commands: List<ArdRequestCommand>,
        callback: ((Boolean) -> Unit)?,
        sendNow: Boolean
    ): Unit = lock.withLock {
        log.info(
            "enqueueCommand-list:\n ${
                commands.joinToString("\n") {
                    "\t${
                        describeCommand(
                            it
                        )
                    }"
                }
            }"
        )
        // The new commands are appended behind any unsent ones, and one request then carries them
        // all.
        commandsQueue.addAll(commands)
        sendRequest(buildRequest(commandsQueue), sendNow, "enqueueCommand-list", callback)
    }


    override suspend fun enqueueSync(
        uuid: String,
        token: String
    ) {
        // The reentrant lock guards this step, as it does sending and clearing the sync queue.
        lock.withLock {
            // Drops any older token for the same uuid: enqueueSync("a","t1") then
            // enqueueSync("a","t2") leaves only ("a","t2").
            syncQueue.removeIf { it.first == uuid }
            syncQueue.add(Pair(uuid, token))
        }
    }

    /**
     * Gets a fake access token from the configured fake access token URL
     */
    override fun getFakeAccessToken(): FakeAccessToken {
        val response: Response<String> = remoteApi.fetchUrl(connConfig.fakeAccessTokenUrl)
        // With no success result, the response's error is thrown; the parse below throws if it
        // yields null.
        val json = response.successResult ?: throw response.error!!
        return jacksonParser.parseAsObject<FakeAccessToken>(json)!!
    }

    override fun sendRequest(
        request: ArdRequest,
        sendNow: Boolean,
        source: String?,
        callback: ((Boolean) -> Unit)?
    ): Boolean = lock.withLock {
        val json = jacksonParser.serialize(request).also {
            remoteApi.log.info(it, mdc = "JSON_SID", isJson = true)
        }
        val sendMsg = remoteApi.sendMessage(RemoteApi.Message(text = json), sendNow, callback)
        if (sendMsg) {
            logInfo("Requests sent. clear cmd queue; src: $source")
            // Matching by identity drops only the instances that were in this request, so queued
            // commands missing from it, as in a request from getRequest, remain.
            commandsQueue.removeIf { queued -> request.mCommands.any { it === queued } }
            // All sync entries go out with every request, so a successful send clears them all.
            syncQueue.clear()
        } else {
            val log =
                "Requests not sent. Queue preserved until next online [${request.mCommands.map { it.cmdName }}]"
            logInfo(log)
        }
        return sendMsg
    }

    override fun getRequest(): ArdRequest {
        // Takes no lock and adds no queued commands, only cookies and sync entries.
        return ardRequestController.createRequest(connConfig.cookieAsMap, syncQueue)
    }


    override fun addCommand(command: ArdRequestCommand) {
        lock.withLock {
            logInfo("enqueueCommand:\n \t${describeCommand(command)}")
            commandsQueue.add(command)
            // ON_SYNC commands stay queued without sending and go out with the next send.
            when (command.cmdName) {
                "ON_SYNC" -> return
            }

            logInfo("Sending queue:\n ${commandsQueue.joinToString("\n") { "\t${describeCommand(it)}" }}")
            // Only ON_NEXT_PAGE is sent with sendNow false; everything else asks RemoteApi to send
            // at once.
            sendRequest(
                buildRequest(commandsQueue),
                sendNow = command.cmdName != "ON_NEXT_PAGE",
                "enqueueCommand"
            )
        }
    }


    private fun logInfo(message: String) {
        // The thread name in each line helps tell apart sends from callers and from the
        // socket-open collector.
        log.info("[${Thread.currentThread().name}] $message")
    }


    companion object {
        private fun describeCommand(command: ArdRequestCommand) =
            "${command.cmdName} ${command.uuid} ${command.cmdData}"
    }
}
