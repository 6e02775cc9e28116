/*
 * Checks that ArrowEdge.shadowPath centres the inset arrow inside its box.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArrowEdgeTest {
    @Test
    fun theShadowOfAnArrowIsCentredInItsBox() {
        // The Top arrow drawn at 16 by 6 spans 0 to 16 by 0 to 6, and is shifted by ((20-16)/2,
        // (10-6)/2) = (2, 2).
        assertEquals(Rect(2f, 2f, 18f, 8f), ArrowEdge.Top.shadowPath(Size(20f, 10f), 16f, 6f).getBounds())
    }
}
