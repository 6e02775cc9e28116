// Stand-in for the app's server, as the app's code speaks to it: the REST calls (registration "admin", idpinfo,
// push notifications: communication/Api.kt, core/worker/NotificationWorker.kt) and the websocket (text frames with
// ARD commands, binary frames with ARC commands: communication/RemoteApi.kt, ResponsePackageProcessor.kt,
// CommandProcessor.kt, SenderImpl.kt). What it answers comes from a data file (desktop.json): companies, clients,
// the desktop, event rules, files and notifications. It also hosts the IdentityProvider stand-in, over https
// (and its port-80 listener on the loopback address).
// Start: StandInServer().start(port) in a test (port: that of the app's registration address, BuildConfig.
// REGISTRATION_BASE_URL, Maven property registration.url), or main() below from a command line.
package stubs.server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class StandInServer(private val dataJson: String = resource("/desktop.json")) : Closeable {
    private val mapper = jacksonObjectMapper()
    private val http = MockWebServer()
    private val https = MockWebServer()

    /** Self-signed certificate of the https side (the identity provider), for this machine's loopback names. */
    val certificate: HeldCertificate = HeldCertificate.Builder()
        .commonName("localhost").addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build()

    /** What a run trusts to reach the https side, e.g. HttpsURLConnection.setDefaultSSLSocketFactory(it.sslSocketFactory()). */
    val clientCertificates: HandshakeCertificates =
        HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()

    lateinit var data: JsonNode
        private set
    lateinit var idp: IdentityProvider
        private set

    /** The app server's base URL (http); the registration request goes to baseUrl + "admin". */
    val baseUrl: String get() = http.url("/").toString()

    /** The identity provider's base URL (https). */
    val idpUrl: String get() = https.url("/auth/").toString()

    private val desktop: ObjectNode get() = data["desktop"] as ObjectNode
    private val components = HashMap<String, ObjectNode>()
    /** The files the server holds by name: those of the data file and those the app uploaded. */
    val files = ConcurrentHashMap<String, StoredFile>()
    /** The push keys the app registered (ArcPushMessageRegisterCommand): its messaging token to its encryption key. */
    val pushKeys = ConcurrentHashMap<String, String>()
    private val sockets = ConcurrentHashMap.newKeySet<WebSocket>()
    private var seq = 0

    class StoredFile(val fileName: String, val mimeType: String, val content: ByteArray)

    /** Starts both sides on the loopback address; the app server (http) on [port], 0 for any free port. */
    fun start(port: Int = 0): StandInServer {
        val dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        http.dispatcher = dispatcher
        https.dispatcher = dispatcher
        https.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        val loopback = InetAddress.getLoopbackAddress()
        http.start(loopback, port)
        https.start(loopback, 0)
        data = mapper.readTree(
            dataJson.replace("\${base}", baseUrl).replace("\${idp}", idpUrl)
                .replace("\${host}", http.hostName).replace("\${port}", http.port.toString())
        )
        data.path("files").fields().forEach { (name, f) ->
            files[name] = StoredFile(f.path("fileName").asText(name), f.path("mimeType").asText(), f.path("text").asText().toByteArray())
        }
        val clientIds = data.findValues("clientId").map { it.asText() }.toSet()
        idp = IdentityProvider(clientIds, data.path("user").asText("user"))
        idp.issuer = idpUrl.removeSuffix("/")
        idp.acceptOnPort80()
        reindex()
        return this
    }

    override fun close() {
        breakConnections()
        runCatching { http.shutdown() }
        runCatching { https.shutdown() }
        idp.close()
    }

    /** The Accept-Language of the last websocket opened: the languages the client asks its session in. */
    @Volatile
    var acceptLanguage: String? = null
        private set

    /** The headers of the last websocket opened: the identity (e.g. a deputy's) the client opened its session as. */
    @Volatile
    var upgradeHeaders: Headers? = null
        private set

    /** How many ArcSignOutCommands the server received. */
    @Volatile
    var signOuts = 0
        private set

    /** Frames still to be lost on the way: counted (their rid used) but not sent, as a broken link loses them. */
    @Volatile
    var framesToLose = 0

    /** Ends every open websocket connection as a server going away does (close code 1001). */
    fun breakConnections() = sockets.forEach { it.close(1001, null) }

    /** Does the browser's part of a sign-in: opens [url] (an authorization or end-session URL) and returns where it redirects to. */
    fun browse(url: String): String? = OkHttpClient.Builder().followRedirects(false)
        .sslSocketFactory(clientCertificates.sslSocketFactory(), clientCertificates.trustManager).build()
        .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location") }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        return when {
            path.startsWith("/auth/") -> idp.dispatch(request, path.removePrefix("/auth"))
            request.getHeader("Upgrade").equals("websocket", ignoreCase = true) && isSocketPath(path) -> openSocket(request)
            path.endsWith("/admin") -> json(
                data.path("companies").path(url.queryParameter("serverIdentifier").orEmpty()).takeIf { it.isObject }
                    ?: mapOf("error" to "Unknown company id: ${url.queryParameter("serverIdentifier")}")
            )
            path.endsWith("/websocket/idpinfo") -> json(data.path("idpinfo"))
            path.endsWith("/api/push/getPushNotifications") -> notifications(request.getHeader("authenticationToken"))
            data.path("pages").has(path) -> MockResponse().setHeader("Content-Type", "text/html").setBody(data["pages"][path].asText())
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun isSocketPath(path: String) =
        (data.path("companies").map { it.path("path").asText("websocket/mobile") } + "websocket/mobile").any { path.endsWith("/$it") }

    /** Base64(12-byte IV ‖ AES-256-GCM ciphertext) of the notification list, under the key the client registered. */
    private fun notifications(token: String?): MockResponse {
        val key = token?.let { pushKeys[it] } ?: return MockResponse().setBody("")
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getMimeDecoder().decode(key), "AES"), GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(mapper.writeValueAsBytes(data.path("notifications")))
        return MockResponse().setBody(Base64.getEncoder().encodeToString(iv + sealed))
    }

    private fun openSocket(request: RecordedRequest): MockResponse {
        val session = Session(
            idp.isValidAccessToken(request.getHeader("Authorization")?.removePrefix("Bearer ")),
            request.getHeader("ClientNo"),
        )
        acceptLanguage = request.getHeader("Accept-Language")
        upgradeHeaders = request.headers
        val appUid = request.getHeader("APPUID")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        return MockResponse().setHeader("APPUID", appUid).withWebSocketUpgrade(session)
    }

    /** One websocket connection: its own rid count (from 1, over text and binary frames) and the frames sent. */
    private inner class Session(private val authorized: Boolean, clientNo: String?) : WebSocketListener() {
        private lateinit var socket: WebSocket
        private val sent = mutableListOf<Triple<Int, String, Boolean>>()
        private val clientMissing = clientNo == null && data.path("clients").size() > 1

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            sockets += webSocket
            if (!authorized) {
                webSocket.send(exception("AccessDeniedException", "Access is denied"))
            } else if (clientMissing) {
                webSocket.send(exception("ClientNoRequiredException", "ClientNo required", "availableClients" to data["clients"]))
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!authorized || clientMissing) return
            synchronized(this@StandInServer) { onArd(mapper.readTree(text)) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (!authorized || clientMissing) return
            synchronized(this@StandInServer) { onArc(mapper.readTree(bytes.utf8())) }
        }

        /** Answers the client's close at once, so that a client waiting to reopen (onClosed) is not held up. */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= webSocket
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
        }

        private fun exception(name: String, message: String, vararg extra: Pair<String, Any>) = mapper.writeValueAsString(
            mapOf<String, Any>("exception" to name, "message" to message, "localizedMessage" to message) + extra
        )

        private fun send(rs: List<JsonNode>, binary: Boolean) {
            val rid = sent.size + 1
            val frame = mapper.createObjectNode().put("rid", rid)
            frame.putArray("rs").addAll(rs)
            val text = mapper.writeValueAsString(frame)
            sent += Triple(rid, text, binary)
            if (framesToLose > 0) framesToLose-- else if (binary) socket.send(text.encodeUtf8()) else socket.send(text)
        }

        private fun onArd(request: JsonNode) {
            // A session begins with its desktop, whatever the client sends first on a new connection.
            if (sent.isEmpty()) send(listOf(initDesktop()), binary = false)
            val ard = mutableListOf<JsonNode>()
            val arc = mutableListOf<JsonNode>()
            for (command in request.path("rq")) {
                val cmd = command.path("cmd").asText()
                val uuid = command.path("uuid").asText()
                val event = command.path("data")
                if (cmd in setOf("ON_SYNC", "ON_CHANGE", "ON_CHANGING") && event.has("value")) {
                    (components[uuid]?.get("props") as? ObjectNode)?.set<JsonNode>("value", event["value"])
                }
                if (cmd == "svcRq") ard.add(serviceAnswer(command))
                // the rules of ON_FILES_ADDED apply to each added file ({id, name, size}) in turn
                if (cmd == "ON_FILES_ADDED") event.path("files").forEach { applyRules(uuid, cmd, it, ard, arc) }
                else applyRules(uuid, cmd, event, ard, arc)
            }
            if (ard.isNotEmpty() || arc.isEmpty()) send(ard, binary = false)
            if (arc.isNotEmpty()) send(arc, binary = true)
        }

        private fun serviceAnswer(command: JsonNode): JsonNode {
            val answer = data.path("services").path(command.path("svcCmd").asText())
            return mapper.createObjectNode().put("cmd", "svcRs").put("uuid", command.path("uuid").asText())
                .put("svcTkn", command.path("svcTkn").asText()).set<ObjectNode>(
                    "data", mapper.createObjectNode().put("prop", "data").put("uuid", command.path("uuid").asText())
                        .put("type", answer.path("type").asText()).setAll<ObjectNode>(
                            mapOf("props" to answer.path("props"), "value" to mapper.createArrayNode())
                        )
                )
        }

        private fun onArc(request: JsonNode) {
            val ard = mutableListOf<JsonNode>()
            val arc = mutableListOf<JsonNode>()
            var answered = false
            for (command in request.path("rq")) {
                val type = command.path("type").asText()
                val cmd = command.path("cmd")
                when (type) {
                    "ArcResponseCheckCommand" -> {
                        answered = true
                        val last = cmd.path("lastReceivedResponseID").asInt(0)
                        val lost = sent.filter { it.first > last }
                        when {
                            sent.isEmpty() -> send(listOf(initDesktop()), binary = false)
                            cmd.path("resend").asBoolean() && lost.isNotEmpty() -> lost.forEach { (_, text, binary) ->
                                if (binary) socket.send(text.encodeUtf8()) else socket.send(text)
                            }
                            else -> answered = false
                        }
                    }
                    "ArcFileDownloadCommand" -> {
                        answered = true
                        download(cmd)
                    }
                    "ArcFileUploadCommand" -> cmd.path("name").asText().let { name ->
                        files[name] = StoredFile(name, guessMimeType(name), Base64.getMimeDecoder().decode(cmd.path("content").asText()))
                    }
                    "ArcPushMessageRegisterCommand" -> pushKeys[cmd.path("firebaseToken").asText()] = cmd.path("encryptionKey").asText()
                    "ArcSignOutCommand" -> {
                        pushKeys.remove(cmd.path("firebaseToken").asText())
                        signOuts++
                    }
                    "ArcPingCommand" -> arc.add(arcCommand("", "ArcPongResponseCommand", mapOf("sid" to request.path("sid").asText(), "token" to cmd.path("token").asText())))
                }
                applyRules(cmd.path("fileAttachmentUuid").asText(cmd.path("uuid").asText()), type, cmd, ard, arc)
            }
            if (ard.isNotEmpty()) send(ard, binary = false)
            if (arc.isNotEmpty() || (!answered && ard.isEmpty())) send(arc, binary = true)
        }

        /** ArcFileInfoDownloadResponseCommand, then the content in ArcFileContentDownloadResponseCommand chunks. */
        private fun download(cmd: JsonNode) {
            val uuid = cmd.path("uuid").asText()
            val source = cmd.path("source").asText()
            val sourceUuid = cmd.path("sourceUuid").asText()
            val file = files[source] ?: files[sourceUuid]
            val info = mapOf(
                "exist" to (file != null), "fileName" to (file?.fileName ?: source), "mimeType" to file?.mimeType.orEmpty(),
                "size" to (file?.content?.size ?: 0), "source" to source, "sourceUuid" to sourceUuid,
            )
            send(listOf(arcCommand(uuid, "ArcFileInfoDownloadResponseCommand", info)), binary = true)
            val content = file?.content ?: return
            (0 until maxOf(content.size, 1) step CHUNK).forEach { from ->
                val chunk = content.copyOfRange(from, minOf(from + CHUNK, content.size))
                send(listOf(arcCommand(uuid, "ArcFileContentDownloadResponseCommand", mapOf("content" to chunk, "sourceUuid" to sourceUuid))), binary = true)
            }
        }
    }

    /** The initDesktop command, built from the desktop as the server keeps it. */
    private fun initDesktop(): JsonNode =
        mapper.createObjectNode().put("cmd", "initDesktop").put("uuid", "").put("index", 0).set("data", desktop)

    private fun arcCommand(uuid: String, type: String, cmd: Any): JsonNode =
        mapper.createObjectNode().put("uuid", uuid).put("type", type).set("cmd", mapper.valueToTree(cmd))

    /**
     * Adds the commands that the data file's event rules give for ([uuid], [cmd]) ("*" matches every uuid):
     * ARD commands (a text "cmd") to [ard], ARC commands (a "type" and a "cmd" object) to [arc].
     * ${component.prop} is filled from the kept state (prop may be a path: infoIconTitleText.title.0), ${event.field}
     * from the event's data, ${seq} with a counter.
     */
    private fun applyRules(uuid: String, cmd: String, event: JsonNode, ard: MutableList<JsonNode>, arc: MutableList<JsonNode>) {
        data.path("events").filter { it.path("cmd").asText() == cmd && it.path("uuid").asText() in setOf(uuid, "*") }.forEach { rule ->
            seq++
            val text = PLACEHOLDER.replace(mapper.writeValueAsString(rule.path("rs"))) { m ->
                val (name, prop) = m.destructured
                val value = when (name) {
                    "seq" -> seq.toString()
                    "event" -> event.path(prop).asText()
                    else -> components[name]?.path("props")?.at("/" + prop.replace('.', '/'))?.asText().orEmpty()
                }
                mapper.writeValueAsString(value).let { it.substring(1, it.length - 1) }
            }
            for (command in mapper.readTree(text)) {
                if (command.path("cmd").isTextual) ard.add(command.also(::keep)) else arc.add(command)
            }
        }
    }

    /** Applies an ARD command that the server sends to the state it keeps, so that a later initDesktop shows it. */
    private fun keep(command: JsonNode) {
        val target = components[command.path("uuid").asText()]
        when (command.path("cmd").asText()) {
            "setAttr" -> (target?.get("props") as? ObjectNode)?.setAll<ObjectNode>(command["data"] as ObjectNode)
            "addChd" -> target?.withArrayProperty("comps")?.let { comps ->
                comps.insert(command.path("index").asInt(comps.size()).coerceIn(0, comps.size()), command["data"])
            }
            "clrChd" -> target?.withArrayProperty("comps")?.removeAll()
            "addStMsg" -> target?.withArrayProperty("statusMsgs")?.add(command["data"])
            "remChd", "remStMsg" -> remove(desktop, command.path("uuid").asText())
        }
        reindex()
    }

    private fun remove(node: JsonNode, uuid: String): Boolean {
        if (node is ArrayNode) {
            val index = node.indexOfFirst { it.has("type") && it.path("uuid").asText() == uuid }
            if (index >= 0) return node.remove(index) != null
        }
        return node.any { remove(it, uuid) }
    }

    /** Every component ({"type", "uuid", "props"}) of the desktop by uuid, also those held in props. */
    private fun reindex() {
        components.clear()
        fun walk(node: JsonNode) {
            if (node is ObjectNode && node.has("type") && node.has("uuid") && node.has("props")) components[node["uuid"].asText()] = node
            node.forEach(::walk)
        }
        walk(desktop)
    }

    private fun json(body: Any) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(mapper.writeValueAsString(body))

    companion object {
        private const val CHUNK = 16 * 1024
        private val PLACEHOLDER = Regex("""\$\{(\w+)(?:\.([\w.]+))?\}""")

        fun resource(name: String): String =
            StandInServer::class.java.getResource(name)!!.readText()

        private fun guessMimeType(name: String): String =
            java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
    }
}

/**
 * Starts the stand-in from a command line: prints the base URLs and the certificate to trust, then serves until
 * stdin closes or the timeout passes. Arguments: [timeout in seconds, default 3600] [data file, default desktop.json]
 * [app server port, default any free port; give that of the app's registration address].
 */
fun main(args: Array<String>) {
    val server = StandInServer(args.getOrNull(1)?.let { File(it).readText() } ?: StandInServer.resource("/desktop.json"))
        .start(args.getOrNull(2)?.toInt() ?: 0)
    val pem = File.createTempFile("stand-in-idp", ".pem").apply {
        deleteOnExit()
        writeText(server.certificate.certificatePem())
    }
    println("app server: ${server.baseUrl}")
    println("identity provider: ${server.idpUrl}")
    println("certificate to trust: $pem")
    System.out.flush()
    val done = CountDownLatch(1)
    thread(isDaemon = true) {
        while (System.`in`.read() >= 0) Unit
        done.countDown()
    }
    done.await(args.getOrNull(0)?.toLongOrNull() ?: 3600L, TimeUnit.SECONDS)
    server.close()
}
