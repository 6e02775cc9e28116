/*
 * Starts the app's real singletons under Robolectric and connects its websocket to a
 * MockWebServer, whose upgrade listener acts as the server peer. The peer pushes frames with
 * send(). waitFor polls while idling the main looper until the component tree, the processor's
 * lastReceivedId or the requests recorded in fromClient show the expected state. connect() must
 * run before send() or initDesktop(), because peer stays null until the socket opens. Tests that
 * use only the parser never connect, so tearDown closes the socket only when peer was set.
 */
package com.quavodex.ses.scspt.parser

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.model.scsptFile
import com.quavodex.ses.scspt.parser.ard.AddChdCommand
import com.quavodex.ses.scspt.parser.ard.AddElCommand
import com.quavodex.ses.scspt.parser.ard.AddElData
import com.quavodex.ses.scspt.parser.ard.AddStatusMessageCommand
import com.quavodex.ses.scspt.parser.ard.AlertCommand
import com.quavodex.ses.scspt.parser.ard.ClearChdCommand
import com.quavodex.ses.scspt.parser.ard.ClrElCommand
import com.quavodex.ses.scspt.parser.ard.RemElCommand
import com.quavodex.ses.scspt.parser.ard.SvcRsCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValue
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Server frames as the app receives them: sent over the app's websocket (RemoteApi) by a test peer, ordered by
 * rid in ResponsePackageProcessor, applied by CommandProcessor to the app's component tree; the requests the
 * client answers with, as the peer reads them. Commands not applied here are checked as the parser reads them.
 */
@RunWith(AppTestRunner::class)
class ServerFramesTest {

    /**
     * This is the application's own Hilt component, so the providers below return the same
     * singletons the app uses.
     */
    private val graph = ApplicationProvider.getApplicationContext<SCSPApplication>().generatedComponent() as SingletonCImpl
    /**
     * containers indexes the live component tree by uuid, and most assertions read from it.
     */
    private val containers = SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainersManager
    private val remoteApi = SingletonCImpl.getRemoteApiProvider(graph).get() as RemoteApi
    private val processor = SingletonCImpl.getCommandProcessorProvider(graph).get() as CommandProcessor
    // the parser of this test's application: a later application of the same test class finds the first one's
    private val parser = JSONParser(containers).also(JSONParser::changeInstance)
    /**
     * The mock server is this test's only network endpoint: it answers the upgrade and the auth
     * state points at its URLs.
     */
    private val server = MockWebServer()
    /**
     * OkHttp's listener thread appends while the test thread reads in waitFor, so the list must
     * tolerate concurrent iteration.
     */
    private val fromClient = CopyOnWriteArrayList<String>()
    @Volatile private var peer: WebSocket? = null

    /** The app's websocket to the peer, as after a sign-in: its first request asks for what it missed. */
    private fun connect() {
        TestNetwork.online()
        // Only one upgrade response is queued, so each test opens a single websocket.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { peer = webSocket }
            override fun onMessage(webSocket: WebSocket, text: String) { fromClient += text }
            // Binary frames are decoded as UTF-8 and stored like text ones, so requests() finds
            // them either way.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) { fromClient += bytes.utf8() }
        }))
        // The server must be started before hostName and port are read for the connection config.
        server.start()
        (SingletonCImpl.getConnConfigProvider(graph).get() as ConnConfig).setConnConfig(RegisterServerModel(
            connectionMethod = "http", connectionServer = server.hostName, connectionPort = server.port.toString(),
            application = "ses", path = "websocket/mobile",
        ))
        // The token expires 3_600_000 ms, one hour, from now, so the session counts as signed in
        // without any token refresh.
        val config = AuthorizationServiceConfiguration(Uri.parse(server.url("auth").toString()), Uri.parse(server.url("token").toString()))
        val request = TokenRequest.Builder(config, "scspt-app").setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
            .setRedirectUri(Uri.parse("com.quavodex.ses.scspt://localhost/ses/callback")).setAuthorizationCode("code").build()
        (SingletonCImpl.getOAuthProvider(graph).get() as OAuth).updateAuthState(TokenResponse.Builder(request).setTokenType("Bearer")
            .setAccessToken("token").setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        // The processor is started before the socket opens so that frames arriving at once are
        // handled.
        processor.startProcessing()
        remoteApi.openWebSocket("test")
        // The client's first request arrives after onOpen has set peer, so send() can use peer!!
        // once this returns.
        waitFor("the first response check") { requests("ArcResponseCheckCommand").isNotEmpty() }
    }

    /**
     * For example, send(2, a, b) sends {"rid":2,"rs":[a,b]}. binary sends the same JSON as UTF-8
     * bytes in a binary frame.
     */
    private fun send(rid: Int, vararg commands: String, binary: Boolean = false) {
        val frame = """{"rid":$rid,"rs":[${commands.joinToString(",")}]}"""
        if (binary) peer!!.send(frame.encodeUtf8()) else peer!!.send(frame)
    }

    private fun initDesktop() {
        send(1, INIT_DESKTOP)
        // Both conditions are needed: rid 1 is recorded and the tree, down to b1, is registered.
        waitFor("the desktop") { processor.lastReceivedId == 1 && containers.getAppContainer("b1") != null }
    }

    /** The requests the peer received that hold [type] (a command name or ARC type). */
    private fun requests(type: String): List<JsonNode> = fromClient.filter { "\"$type\"" in it }.map(ObjectMapper()::readTree)

    /**
     * Polls every 10 ms for up to 10 s. Each round idles the main looper so main-thread work can
     * make progress. On timeout, check throws IllegalStateException naming what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        // Parser-only tests never connected, so there is no socket or pinger to stop.
        if (peer != null) {
            (SingletonCImpl.getConnectionQualityImplProvider(graph).get() as ConnectionQuality).shutdown()
            remoteApi.closeWebSocketNow()
        }
        server.shutdown()
    }

    @Test
    fun initDesktopBuildsTheTreeThatLaterCommandsChange() {
        connect()
        initDesktop()
        val desktop = containers.getAppDesktop() as AppDesktop
        assertSame(desktop, processor.desktop)
        // The desktop's first child is f1 and its second is fa1.
        val area = desktop.children.first() as AppFrameWorkspaceArea
        assertEquals("Work", area.title)
        assertSame(desktop, area.parent)
        // This destructuring depends on INIT_DESKTOP's order l1, i1, b1.
        val (label, input, button) = area.children
        assertEquals("Hello", (label as AppLabel).text)
        assertEquals("abc", (input as AppInput).value)
        assertEquals("OK", (button as AppButton).text)
        assertEquals(setOf("ON_CLICK"), button.registeredEvents)
        assertSame(area, button.parent)
        assertSame(button, containers.getAppContainer("b1"))

        // setAttr merges only the sent properties
        send(2, """{"cmd":"setAttr","uuid":"l1","data":{"text":"Bye","visible":false}}""")
        // Only the sent properties change: visible becomes false, while enabled keeps its default
        // of true.
        waitFor("setAttr") { label.text == "Bye" }
        assertFalse(label.visible)
        assertTrue(label.enabled)

        // status messages added and removed reach the observers of their component
        val seen = CopyOnWriteArrayList<List<String?>>()
        // With Dispatchers.Unconfined the collector runs on whatever thread emits, so every
        // emission is recorded.
        val observer = CoroutineScope(Dispatchers.Unconfined).launch {
            containers.getAppContainerFlow<AppInput>("i1").collect { seen += it.statusMessages.map { m -> m.code } }
        }
        send(3, """{"cmd":"addStMsg","uuid":"i1","index":0,"data":{"type":"AppStatusMessage","uuid":"s1","props":{"code":"N602"}}}""")
        // This waits on the latest emission, because earlier ones carry earlier states of the
        // list.
        waitFor("addStMsg") { seen.lastOrNull() == listOf("N602") }
        assertSame(input, (containers.getAppContainer("s1") as AppStatusMessage).parent)
        send(4, """{"cmd":"remStMsg","uuid":"s1","index":0}""")
        waitFor("remStMsg") { seen.lastOrNull() == emptyList<String?>() }
        // Cancelled so the collector does not outlive the test.
        observer.cancel()

        send(5, """{"cmd":"remChd","uuid":"i1","index":1}""")
        // remChd at index 1 of f1 removes i1 from both the children and the uuid index.
        waitFor("remChd") { containers.getAppContainer("i1") == null }
        assertEquals(listOf("l1", "b1"), area.children.map { it.uuid })
    }

    @Test
    fun arcFileInfoAndContentReachTheFileOfTheirComponent() {
        connect()
        initDesktop()
        // Both ARC commands travel in one binary frame under rid 2: first the info, then the
        // Base64 content, both for fa1.
        send(2, """{"uuid":"fa1","type":"ArcFileInfoDownloadResponseCommand","cmd":{"exist":true,"fileName":"report.pdf",
            "mimeType":"application/pdf","size":4,"source":"src1","sourceUuid":"fa1"}}""",
            """{"uuid":"fa1","type":"ArcFileContentDownloadResponseCommand","cmd":{"content":"AQIDBA==","sourceUuid":"fa1"}}""", binary = true)
        // Waiting for rid 2 is enough, because both commands belong to it.
        waitFor("the file") { processor.lastReceivedId == 2 }

        val file = containers.getAppContainer("fa1")!!.scsptFile
        assertEquals("application/pdf", file.mimeType)
        // The Base64 content arrives decoded into the component's file as the four bytes checked
        // here.
        assertEquals(listOf<Byte>(1, 2, 3, 4), file.content.toList())
    }

    @Test
    fun aGapInRidIsAskedForAgainAndTheResentFramesAreApplied() {
        connect()
        initDesktop()
        // Rid 3 arrives right after 1, so rid 2 is missing.
        send(3, """{"cmd":"setAttr","uuid":"l1","data":{"text":"Three"}}""")
        // The second response check is the one the gap causes.
        waitFor("the resend request") { requests("ArcResponseCheckCommand").size == 2 }
        // That request carries exactly one command, asking again for everything after rid 1.
        val check = requests("ArcResponseCheckCommand").last()["rq"].single()
        assertEquals(ObjectMapper().readTree("""{"lastReceivedResponseID":1,"resend":true}"""), check["cmd"])

        // frames after the gap wait for the missing one; the server sends both again
        send(2, """{"cmd":"setAttr","uuid":"l1","data":{"text":"Two"}}""")
        // Rid 3 is sent again after the missing rid 2, and the frames are applied in rid order.
        send(3, """{"cmd":"setAttr","uuid":"l1","data":{"text":"Three"}}""")
        waitFor("the resent frames") { processor.lastReceivedId == 3 }
        // "Three" shows that rid 3 was applied after rid 2.
        assertEquals("Three", (containers.getAppContainer("l1") as AppLabel).text)
    }

    @Test
    fun anUnknownComponentTypeEndsTheSessionAsAParsingError() {
        connect()
        initDesktop()
        val status = SingletonCImpl.getApplicationStatusProvider(graph).get() as ApplicationStatus
        assertEquals(false, status.navigateToLogout.value)

        // The unknown component type is sent inside an addChd to f1.
        send(2, """{"cmd":"addChd","uuid":"f1","index":0,"data":{"type":"AppNoSuchComponent","uuid":"x1","props":{}}}""")
        waitFor("the logout") { status.navigateToLogout.value == true }
        // The failed command leaves nothing registered under x1.
        assertNull(containers.getAppContainer("x1"))
    }

    @Test
    fun anInputChangeIsSentAsTheServerReadsIt() {
        connect()
        initDesktop()
        val holder = SingletonCImpl.createAppInputStateHolder(graph)
        // The holder is bound to the live i1, which registered ON_CHANGE in INIT_DESKTOP.
        holder.inject(CoroutineScope(Dispatchers.Unconfined), containers.getAppContainer("i1")!!)

        // A single change yields one request whose rq holds ON_SYNC and then ON_CHANGE, both with
        // the new value.
        holder.onChange("xyz")
        waitFor("the event") { requests("ON_CHANGE").isNotEmpty() }
        assertEquals(
            ObjectMapper().readTree("""[{"cmd":"ON_SYNC","uuid":"i1","data":{"value":"xyz"},"type":"DAppEventValue"},
                {"cmd":"ON_CHANGE","uuid":"i1","data":{"value":"xyz"},"type":"DAppEventValue"}]"""),
            requests("ON_CHANGE").single()["rq"]
        )
    }

    @Test
    fun pingsSentWhileTheAppWritesItsFramesLeaveEveryFrameWhole() {
        connect()
        // ConnectionQuality pings from its own threads while the socket's writer writes the app's requests; each ping
        // waits for the pong to the previous one, as a ping left unanswered ends the socket.
        val socket = RemoteApi::class.java.getDeclaredField("webSocketClient").apply { isAccessible = true }.get(remoteApi) as RealWebSocket
        val pinger = thread {
            // Ping n, counting from 0, waits up to 5 s until n + 1 pongs have arrived before the
            // next ping is sent.
            repeat(50) { n ->
                remoteApi.sendPing()
                val end = System.currentTimeMillis() + 5_000
                while (socket.receivedPongCount() <= n && System.currentTimeMillis() < end) Thread.sleep(1)
            }
        }
        // 5000 requests are written from the test thread while the pinger runs.
        repeat(5_000) { remoteApi.sendMessage(RemoteApi.Message(text = "request $it"), false, null) }
        pinger.join()
        // An exact count of frames that start with "request " shows that no frame was split or
        // merged.
        waitFor("every request") { fromClient.count { it.startsWith("request ") } == 5_000 }
        // Every one of the 50 pings was answered.
        assertEquals(50, socket.receivedPongCount())
    }

    @Test
    fun theOtherCommandKindsAreReadIntoTheirCommands() {
        // Only the parser is used here and nothing is applied. The commands come back in the order
        // of rs.
        val commands = parser.parseJsonResponse(
            """{"rid":7,"rs":[
              {"cmd":"addChd","uuid":"f1","index":2,"data":{"type":"AppLabel","uuid":"l2","props":{"text":"New"}}},
              {"cmd":"clrChd","uuid":"f1","index":-1},
              {"cmd":"alert","uuid":"d1","index":0,"data":{"type":"AppAlert","uuid":"a1","props":{"title":"Note","text":"Saved"}}},
              {"cmd":"addEl","uuid":"t1","index":0,"data":{"prop":"values","uuid":"v1","type":"DAppDynamicUserValue","props":{"value":"4711","hits":2}}},
              {"cmd":"remEl","uuid":"t1","index":3,"data":{"prop":"values","uuid":"v1"}},
              {"cmd":"clrEl","uuid":"t1","index":-1,"data":{"prop":"values","uuid":""}},
              {"cmd":"svcRs","uuid":"","index":0,"svcTkn":"tk1","data":{"prop":"","uuid":"v2","type":"DAppDynamicUserValue","props":{"value":"42"}}}]}"""
        ).ardResponseCommands

        val addChd = commands[0] as AddChdCommand
        assertEquals("f1" to 2, addChd.uuid to addChd.index)
        assertEquals("New", (addChd.ardComponent.appContainer as AppLabel).text)
        assertEquals("f1", (commands[1] as ClearChdCommand).uuid)
        assertEquals("Saved", ((commands[2] as AlertCommand).ardComponent.appContainer as AppAlert).text)
        val addEl = commands[3] as AddElCommand
        // For element commands the payload sits inside the item's props as AddElData.
        val data = (addEl.item.props as AddElData).data as DAppDynamicUserValue
        // hits is read as an Int.
        assertEquals(listOf("values", "4711", 2), listOf(addEl.item.prop, data.value, data.hits))
        val remEl = commands[4] as RemElCommand
        assertEquals(listOf("t1", 3, "values", "v1"), listOf(remEl.uuid, remEl.index, remEl.item.prop, remEl.item.uuid))
        assertEquals("values", (commands[5] as ClrElCommand).item.prop)
        val svcRs = commands[6] as SvcRsCommand
        // svcRs keeps its svcTkn, and its element data is parsed without a prop.
        assertEquals("tk1", svcRs.svcTkn)
        assertEquals("42", (svcRs.elementData as DAppDynamicUserValue).value)
    }

    @Test
    fun aClientNoRequiredFrameOffersTheServersClients() {
        connect()
        // This frame has no rid and is an exception object rather than a response package.
        peer!!.send("""{"exception":"ClientNoRequiredException","message":"Choose a client",
            "availableClients":{"100":"Head office","200":"Branch"}}""")

        val clients = SingletonCImpl.getClientsInteractorProvider(graph).get() as ClientsInteractor
        waitFor("the clients") { clients.clientModels().isNotEmpty() }
        // The UI entries follow the order of availableClients in the JSON.
        assertEquals(listOf("Head office", "Branch"), clients.getUiModel().entries.map { it.text })
    }

    @Test
    fun pushNotificationsAreReadFromTheDecryptedArray() {
        // the plaintext NotificationWorker decrypts from getPushNotifications
        val notifications = parser.parseJsonNotifications(
            """[{"uuid":"n1","action":"update","deeplink":"app://x","clientno":"100","emplno":"7","logonid":"u1",
                 "notificationData":{"title":"Leave","body":"Approved"}},{"uuid":"n2"}]"""
        )

        // The array yields two notifications in order.
        val (first, second) = notifications
        assertEquals(listOf("n1", NotificationAction.update, "app://x", "100", "7", "u1", "Leave", "Approved"),
            listOf(first.uuid, first.action, first.deepLink, first.clientNo, first.emplNo, first.logonId, first.data?.title, first.data?.body))
        // n2 carries only a uuid, so its action defaults to create.
        assertEquals(NotificationAction.create, second.action)
    }

    @Test
    fun unknownPropertiesAndEnumValuesOfANewerServerAreIgnored() {
        // The parse shows that the parser tolerates fields added by a newer server.
        val command = parser.parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"addStMsg","uuid":"i1","index":0,"data":{"type":"AppStatusMessage","uuid":"s9",
                "props":{"code":"N602","newProperty":{"x":1},"type":"FANCY"}}}]}"""
        ).ardResponseCommands.single() as AddStatusMessageCommand

        val message = command.ardComponent.appContainer as AppStatusMessage
        // The unknown newProperty is skipped, and the known code is still read.
        assertEquals("N602", message.code)
        // The unknown enum value FANCY becomes null rather than failing the parse.
        assertEquals(null, message.type)
    }

    private companion object {
        /**
         * The tree is d1, holding f1 (with l1, i1 and b1) and fa1. fa1's source src1 is the same
         * source named in the ARC file info.
         */
        const val INIT_DESKTOP = """{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
              {"type":"AppFrameWorkspaceArea","uuid":"f1","props":{"title":"Work"},"comps":[
                {"type":"AppLabel","uuid":"l1","props":{"text":"Hello"}},
                {"type":"AppInput","uuid":"i1","props":{"value":"abc","registeredEvents":["ON_CHANGE"]}},
                {"type":"AppButton","uuid":"b1","props":{"text":"OK","registeredEvents":["ON_CLICK"]}}]},
              {"type":"AppFileAttachment","uuid":"fa1","props":{"text":"report.pdf","source":"src1"}}]}}"""
    }
}
