package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.parser.ard.AddElCommand
import com.quavodex.ses.scspt.parser.ard.AddElData
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequest
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.ard.RemChdCommand
import com.quavodex.ses.scspt.parser.ard.SetAttrCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileContentDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileInfoDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcResponseCheckCommand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValue
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import com.quavodex.ses.scspt.parser.jackson.JacksonParser
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Feeds server frames (ARD text, ARC binary) through the parser and checks the component tree and
 * the requests the client builds in answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerFramesTest {

    private val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))
    private lateinit var parser: JSONParser

    @Before
    fun setUp() {
        JSONParser.changeInstance(JSONParser(decorator))
        parser = JSONParser.getInstance()
    }

    /** Parses an initDesktop frame and links the tree the way the command processor does. */
    private fun initDesktop(): AppDesktop {
        val command = parser.parseJsonResponse(INIT_DESKTOP).ardResponseCommands.single() as InitDesktopCommand
        val desktop = command.ardComponent.appContainer as AppDesktop
        processRelationships(desktop, command.ardComponent.comps)
        return desktop
    }

    @Test
    fun initDesktopBuildsTheComponentTree() {
        val response = parser.parseJsonResponse(INIT_DESKTOP)
        assertEquals("1", response.mRid)

        val desktop = initDesktop()
        val area = desktop.children.single() as AppFrameWorkspaceArea
        assertEquals("Work", area.title)
        assertSame(desktop, area.parent)

        val (label, input, button) = area.children
        assertEquals("Hello", (label as AppLabel).text)
        assertEquals("abc", (input as AppInput).value)
        assertEquals("OK", (button as AppButton).text)
        assertEquals(setOf("ON_CLICK"), button.registeredEvents)
        assertSame(area, button.parent)

        // every component is found by its uuid
        assertSame(button, decorator.getAppContainer("b1"))
        assertSame(desktop, decorator.getAppDesktop())
    }

    @Test
    fun setAttrMergesOnlyTheSentProperties() {
        initDesktop()
        val label = decorator.getAppContainer("l1") as AppLabel
        val command = parser.parseJsonResponse(
            """{"rid":2,"rs":[{"cmd":"setAttr","uuid":"l1","data":{"text":"Bye","visible":false}}]}"""
        ).ardResponseCommands.single() as SetAttrCommand
        assertEquals("l1", command.uuid)

        val updated = parser.updateInstance(decorator.getAppContainer(command.uuid)!!, command.propertiesToUpdate)

        assertSame(label, updated)
        assertEquals("Bye", label.text)
        assertFalse(label.visible)
        assertEquals("l1", label.uuid)
        assertTrue(label.enabled)
    }

    @Test
    fun remChdNamesTheChildToRemove() {
        initDesktop()
        val command = parser.parseJsonResponse(
            """{"rid":3,"rs":[{"cmd":"remChd","uuid":"i1","index":1}]}"""
        ).ardResponseCommands.single() as RemChdCommand

        val child = decorator.getAppContainer(command.uuid)!!
        val area = child.parent!!
        area.removeChild(child)
        decorator.removeAppContainer(command.uuid)

        assertEquals(listOf("l1", "b1"), area.children.map { it.uuid })
        assertNull(decorator.getAppContainer("i1"))
    }

    @Test
    fun addElCarriesDataElementsToAddToAProperty() {
        val command = parser.parseJsonResponse(
            """{"rid":6,"rs":[{"cmd":"addEl","uuid":"t1","index":0,"data":
                {"prop":"values","uuid":"v1","type":"DAppDynamicUserValue","props":{"value":"4711","hits":2}}}]}"""
        ).ardResponseCommands.single() as AddElCommand

        assertEquals("values", command.item.prop)
        val data = (command.item.props as AddElData).data as DAppDynamicUserValue
        assertEquals("4711", data.value)
        assertEquals(2, data.hits)
    }

    @Test
    fun arcFileInfoAndContentCommandsAreRead() {
        val info = parser.parseBinaryJsonResponse(
            """{"rid":4,"rs":[{"uuid":"t1","type":"ArcFileInfoDownloadResponseCommand","cmd":
                {"exist":true,"fileName":"report.pdf","mimeType":"application/pdf","size":4,"source":"REPORT","sourceUuid":"t1"}}]}"""
                .toByteArray()
        )
        assertEquals("4", info.rid)
        assertEquals("t1", info.rs.single().uuid)
        val infoCommand = info.rs.single().cmd as ArcFileInfoDownloadResponseCommand
        assertEquals(true, infoCommand.exist)
        assertEquals("report.pdf", infoCommand.fileName)
        assertEquals("application/pdf", infoCommand.mimeType)
        assertEquals(4L, infoCommand.size)

        val content = parser.parseBinaryJsonResponse(
            """{"rid":5,"rs":[{"uuid":"t1","type":"ArcFileContentDownloadResponseCommand","cmd":{"content":"AQIDBA==","sourceUuid":"t1"}}]}"""
                .toByteArray()
        ).rs.single().cmd as ArcFileContentDownloadResponseCommand
        assertEquals(listOf<Byte>(1, 2, 3, 4), content.content!!.toList())
    }

    @Test
    fun theResendRequestNamesTheLastReceivedRid() {
        // what the client sends when a rid is missing (communication/ProcessResponses.kt)
        val request = ArdBinaryRequest().apply {
            sid = "8"
            addCommand(ArdBinaryRequestCommand(ArcResponseCheckCommand(1, resend = true)))
        }
        assertEquals(
            ObjectMapper().readTree(
                """{"sid":"8","dtid":"","rq":[{"cmd":{"lastReceivedResponseID":1,"resend":true},"type":"ArcResponseCheckCommand"}]}"""
            ),
            ObjectMapper().readTree(parser.serialize(request))
        )
    }

    @Test
    fun anUnknownComponentTypeIsReportedAsParsingError() = runBlocking {
        val error = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            JacksonParser.parsingErrorFlow.first()
        }
        try {
            parser.parseJsonResponse(
                """{"rid":1,"rs":[{"cmd":"addChd","uuid":"f1","index":0,"data":{"type":"AppNoSuchComponent","uuid":"x1","props":{}}}]}"""
            )
            fail("a frame with an unknown type must not parse")
        } catch (expected: Exception) {
            // the frame is rejected as a whole
        }
        assertTrue(withTimeout(5000) { error.await() } is ClassNotFoundException)
    }

    @Test
    fun anInputEventSerialisesToTheRequestTheServerReads() {
        val command = ArdRequestCommand("ON_CHANGE", "i1", DAppEventValue().apply { value = "abc" })

        assertEquals(
            ObjectMapper().readTree("""{"cmd":"ON_CHANGE","uuid":"i1","data":{"value":"abc"},"type":"DAppEventValue"}"""),
            ObjectMapper().readTree(parser.serialize(command))
        )
    }

    private companion object {
        const val INIT_DESKTOP = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
              {"type":"AppFrameWorkspaceArea","uuid":"f1","props":{"title":"Work"},"comps":[
                {"type":"AppLabel","uuid":"l1","props":{"text":"Hello"}},
                {"type":"AppInput","uuid":"i1","props":{"value":"abc","registeredEvents":["ON_CHANGE"]}},
                {"type":"AppButton","uuid":"b1","props":{"text":"OK","registeredEvents":["ON_CLICK"]}}]}]}}]}"""
    }
}
