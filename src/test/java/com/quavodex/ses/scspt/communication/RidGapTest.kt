// Ready for src/test/java/com/quavodex/ses/scspt/communication/RidGapTest.kt once ResponsePackageProcessor,
// SessionManager, DefaultServerResponseParser and DefaultDeferredCommandFactory compile (helper issue 4).
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.PackageLostResponse
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RidGapTest {
    @Test
    fun aGapInRidReportsTheLostPackage() = runBlocking {
        val parser = JSONParser(AppContainersManager(CoroutineScope(Dispatchers.Unconfined)))
        val channel = Channel<Any>(Channel.UNLIMITED)
        val processor = ResponsePackageProcessor(channel, DefaultServerResponseParser(parser), DefaultDeferredCommandFactory(parser, channel))

        processor.handleString("""{"rid":1,"rs":[]}""")
        processor.handleString("""{"rid":3,"rs":[]}""")

        val lost = withTimeout(5000) {
            var item = channel.receive()
            while (item !is PackageLostResponse) item = channel.receive()
            item
        }
        // ProcessResponses answers with ArcResponseCheckCommand(lastReceivedResponseID = lost.rid, resend = true)
        assertEquals(1, lost.rid)
        assertEquals(3, lost.actualReceivedId)
    }
}
