/*
 * Checks inside a composition that TextFont.FontTitleStatus resolves through textStyleFor to the
 * same TextStyle that the composable FontTitleStatus returns.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.TextStyle
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextFontTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun titleStatusKeyResolvesToItsStyle() {
        var resolved: TextStyle? = null
        var expected: TextStyle? = null
        // Both are read during composition, then compared once the composition is idle.
        compose.setContent {
            resolved = TextFont.FontTitleStatus.textStyleFor()
            expected = FontTitleStatus()
        }
        compose.waitForIdle()
        assertEquals(expected, resolved)
    }
}
