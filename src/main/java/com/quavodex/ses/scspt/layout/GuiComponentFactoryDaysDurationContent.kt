package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.time.daysduration.AppDaysDuration

/**
 * Class representing a @Composable function which generates a @Composable AppDaysDuration
 */
internal class GuiComponentFactoryDaysDurationContent(
    private val modifier: Modifier
) : @Composable () -> Unit {

    /**
     * This factory takes no container, unlike most siblings, so no uuid reaches the view.
     */
    @Composable
    override fun invoke() {
        // AppDaysDuration is called with the modifier alone, without a container identifier.
        AppDaysDuration(modifier = modifier)
    }

}
