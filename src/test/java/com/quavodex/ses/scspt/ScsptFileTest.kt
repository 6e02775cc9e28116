/*
 * Builds an ScsptFile download from one file-info command and two content commands. Each command
 * is produced by parsing a JSON envelope through the app's JSONParser, as binary frames would be.
 * The info announces 4 bytes; each content piece is base64 for two bytes. The test checks that
 * content stays empty until all 4 bytes arrived, while the progress flow climbs.
 */
package com.quavodex.ses.scspt

import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileContentDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileInfoDownloadResponseCommand
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ARC file download: the file info frame sets the expected size, content frames are collected
 * until that size is reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScsptFileTest {

    /**
     * The parser needs an AppContainersManager; the Unconfined dispatcher runs that manager's
     * coroutines on the calling thread.
     */
    private val parser = JSONParser(AppContainersManager(CoroutineScope(Dispatchers.Unconfined)))

    /**
     * Wraps cmd in an envelope with one rs entry whose type selects the DTO; single() throws
     * unless exactly one command comes back.
     */
    private fun binaryCommand(type: String, cmd: String) =
        parser.parseBinaryJsonResponse("""{"rid":1,"rs":[{"uuid":"t1","type":"$type","cmd":$cmd}]}""".toByteArray())
            .rs.single().cmd

    @Test
    fun contentIsPublishedOnceTheAnnouncedSizeArrived() {
        val file = ScsptFile("t1")
        file.setFileInfo(
            binaryCommand(
                "ArcFileInfoDownloadResponseCommand",
                """{"exist":true,"fileName":"report.pdf","mimeType":"application/pdf","size":4,"sourceUuid":"t1"}"""
            ) as ArcFileInfoDownloadResponseCommand
        )

        // Two of 4 announced bytes have arrived: 2 / 4 gives 50 percent, yet content is still
        // empty.
        file.appendContent(binaryCommand("ArcFileContentDownloadResponseCommand", """{"content":"AQI="}""") as ArcFileContentDownloadResponseCommand)
        assertEquals(0, file.content.size)
        assertEquals(50, file.progressFlow.value)

        file.appendContent(binaryCommand("ArcFileContentDownloadResponseCommand", """{"content":"AwQ="}""") as ArcFileContentDownloadResponseCommand)
        // The bytes are joined in arrival order, 1, 2 then 3, 4.
        assertEquals(listOf<Byte>(1, 2, 3, 4), file.content.toList())
        assertEquals(100, file.progressFlow.value)
        assertEquals("application/pdf", file.mimeType)
    }
}
