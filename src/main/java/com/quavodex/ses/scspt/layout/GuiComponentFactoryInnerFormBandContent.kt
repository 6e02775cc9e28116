/*
 * Holds a modifier and a container so the inner form band can be composed later from a stored
 * no-argument lambda.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.innerFormBand.AppInnerFormBandComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Wraps the container as a composable lambda so it can be stored and invoked later; only the
 * container's uuid reaches the band.
 */
internal class GuiComponentFactoryInnerFormBandContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new AppInnerFormBandComponent is created on each call, with positional arguments:
        // modifier, then uuid.
        AppInnerFormBandComponent().CreateInnerFormBandComponent(
            modifier,
            appContainer.uuid
        )
    }

}
