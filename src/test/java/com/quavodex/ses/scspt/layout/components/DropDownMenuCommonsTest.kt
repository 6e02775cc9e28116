/*
 * Renders the dropdown text field in a real activity with native graphics. The first test clicks
 * it and reads the pixel just above its bottom bound, which must carry the focused indicator
 * color. The second test changes the composed callback before the click and expects the latest
 * callback to receive the item click.
 */
package com.quavodex.ses.scspt.layout.components

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DropDownMenuCommonsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aFocusedFieldDrawsTheFocusIndicator() {
        compose.setContent {
            DropdownMenuTextComponent(Modifier.testTag("menu"), DropdownMenuUIModel("Apple", "", null), items = listOf("Apple")) {}
        }
        compose.onNodeWithTag("menu").performClick()
        compose.waitForIdle()

        // One pixel above the field's bottom bound, in window pixels, is where the indicator line
        // is expected.
        val bottom = compose.onNodeWithTag("menu").fetchSemanticsNode().boundsInWindow.bottom.toInt() - 1
        val root = compose.activity.window.decorView
        // NATIVE graphics mode lets Robolectric draw real pixels, so the decor view drawn into
        // this bitmap can be sampled.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        assertEquals(compose.activity.getColor(R.color.focused_indicator), bitmap.getPixel(root.width / 2, bottom))
    }

    @Test
    fun anItemClickReachesTheLatestCallback() {
        var round by mutableStateOf(1)
        var clicked = 0
        compose.setContent {
            // current is read during composition, so each recomposition passes a lambda that
            // captures that round's value.
            val current = round
            DropdownMenuTextComponent(Modifier.testTag("menu"), DropdownMenuUIModel("Apple", "", null), items = listOf("Pear")) { clicked = current }
        }
        // Changing round recomposes the content before the clicks, so clicked is 2 only if the
        // menu calls the newest lambda.
        round = 2
        compose.onNodeWithTag("menu").performClick()
        compose.onNodeWithText("Pear").performClick()
        assertEquals(2, clicked)
    }
}
