package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.time.minutesduration.AppMinutesDuration

/**
 * Class representing a @Composable function which generates a @Composable AppMinutesDuration
 */
internal class GuiComponentFactoryMinutesDurationContent(
    private val modifier: Modifier
) : @Composable () -> Unit {

    /**
     * Unlike most sibling factories, this one takes no container, so the view cannot be tied to a
     * container uuid.
     */
    @Composable
    override fun invoke() {
        // AppMinutesDuration is called with the modifier alone; no container identifier is passed.
        AppMinutesDuration(modifier = modifier)
    }

}
