package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.ard.AddChdCommand
import com.quavodex.ses.scspt.parser.ard.AddStatusMessageCommand
import com.quavodex.ses.scspt.parser.ard.AlertCommand
import com.quavodex.ses.scspt.parser.ard.ClearChdCommand
import com.quavodex.ses.scspt.parser.ard.ClrElCommand
import com.quavodex.ses.scspt.parser.ard.RemElCommand
import com.quavodex.ses.scspt.parser.ard.RemStatusMessageCommand
import com.quavodex.ses.scspt.parser.ard.SvcRsCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValue
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The server commands ServerFramesTest does not cover, and the error frame the server sends instead of rs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommandKindsTest {

    private val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))
    private lateinit var parser: JSONParser

    @Before
    fun setUp() {
        JSONParser.changeInstance(JSONParser(decorator))
        parser = JSONParser.getInstance()
    }

    @Test
    fun everyCommandKindIsReadIntoItsCommand() {
        val commands = parser.parseJsonResponse(
            """{"rid":7,"rs":[
              {"cmd":"addChd","uuid":"f1","index":2,"data":{"type":"AppLabel","uuid":"l2","props":{"text":"New"}}},
              {"cmd":"clrChd","uuid":"f1","index":-1},
              {"cmd":"addStMsg","uuid":"i1","index":0,"data":{"type":"AppStatusMessage","uuid":"s1","props":{"code":"2014","text":"No number","type":"ERROR"}}},
              {"cmd":"remStMsg","uuid":"s1","index":0},
              {"cmd":"alert","uuid":"d1","index":0,"data":{"type":"AppAlert","uuid":"a1","props":{"title":"Note","text":"Saved"}}},
              {"cmd":"remEl","uuid":"t1","index":3,"data":{"prop":"values","uuid":"v1"}},
              {"cmd":"clrEl","uuid":"t1","index":-1,"data":{"prop":"values","uuid":""}},
              {"cmd":"svcRs","uuid":"","index":0,"svcTkn":"tk1","data":{"prop":"","uuid":"v2","type":"DAppDynamicUserValue","props":{"value":"42"}}}]}"""
        ).ardResponseCommands

        val addChd = commands[0] as AddChdCommand
        assertEquals("f1" to 2, addChd.uuid to addChd.index)
        assertEquals("New", (addChd.ardComponent.appContainer as AppLabel).text)
        assertEquals("f1", (commands[1] as ClearChdCommand).uuid)
        val message = (commands[2] as AddStatusMessageCommand).ardComponent.appContainer as AppStatusMessage
        assertEquals("2014" to "No number", message.code to message.text)
        assertEquals("s1", (commands[3] as RemStatusMessageCommand).uuid)
        assertEquals("Saved", ((commands[4] as AlertCommand).ardComponent.appContainer as AppAlert).text)
        val remEl = commands[5] as RemElCommand
        assertEquals(listOf("t1", 3, "values", "v1"), listOf(remEl.uuid, remEl.index, remEl.item.prop, remEl.item.uuid))
        assertEquals("values", (commands[6] as ClrElCommand).item.prop)
        val svcRs = commands[7] as SvcRsCommand
        assertEquals("tk1", svcRs.svcTkn)
        assertEquals("42", (svcRs.elementData as DAppDynamicUserValue).value)
    }

    @Test
    fun statusMessagesAddedAndRemovedReachTheComponentsObservers() {
        val input = parser.parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"addChd","uuid":"f1","index":0,"data":{"type":"AppInput","uuid":"i1","props":{}}}]}"""
        ).ardResponseCommands.single().let { (it as AddChdCommand).ardComponent.appContainer as AppInput }
        val message = (parser.parseJsonResponse(
            """{"rid":2,"rs":[{"cmd":"addStMsg","uuid":"i1","index":0,"data":{"type":"AppStatusMessage","uuid":"s1","props":{"code":"N602"}}}]}"""
        ).ardResponseCommands.single() as AddStatusMessageCommand).ardComponent.appContainer as AppStatusMessage
        val seen = mutableListOf<List<String?>>()
        val observer = CoroutineScope(Dispatchers.Unconfined).launch {
            decorator.getAppContainerFlow<AppInput>("i1").collect { seen += it.statusMessages.map { m -> m.code } }
        }

        // as CommandProcessor does for addStMsg / remStMsg
        input.statusMessages.addAndNotify(message, input)
        input.statusMessages.removeAndNotify(message, input)
        observer.cancel()

        assertEquals(listOf(listOf("N602"), emptyList<String?>()), seen)
    }

    @Test
    fun aClientNoRequiredFrameNamesTheClientsToChooseFrom() {
        // what CommandProcessor.handleException reads when the first key is an exception
        val text = """{"exception":"ClientNoRequiredException","message":"Choose a client",
            "availableClients":{"100":"Head office","200":"Branch"}}"""

        val exception = parser.parseAsObject<AsesException.ClientNotFoundException>(text)!!

        assertEquals("Choose a client", exception.message)
        assertEquals(mapOf("100" to "Head office", "200" to "Branch"), exception.availableClients)
    }

    @Test
    fun pushNotificationsAreReadFromTheDecryptedArray() {
        // the plaintext NotificationWorker decrypts from getPushNotifications
        val notifications = parser.parseJsonNotifications(
            """[{"uuid":"n1","action":"update","deeplink":"app://x","clientno":"100","emplno":"7","logonid":"u1",
                 "notificationData":{"title":"Leave","body":"Approved"}},{"uuid":"n2"}]"""
        )

        val (first, second) = notifications
        assertEquals(listOf("n1", NotificationAction.update, "app://x", "100", "7", "u1", "Leave", "Approved"),
            listOf(first.uuid, first.action, first.deepLink, first.clientNo, first.emplNo, first.logonId, first.data?.title, first.data?.body))
        assertEquals(NotificationAction.create, second.action)
    }

    @Test
    fun unknownPropertiesAndEnumValuesOfANewerServerAreIgnored() {
        val command = parser.parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"addStMsg","uuid":"i1","index":0,"data":{"type":"AppStatusMessage","uuid":"s9",
                "props":{"code":"N602","newProperty":{"x":1},"type":"FANCY"}}}]}"""
        ).ardResponseCommands.single() as AddStatusMessageCommand

        val message = command.ardComponent.appContainer as AppStatusMessage
        assertEquals("N602", message.code)
        assertEquals(null, message.type)
    }
}
