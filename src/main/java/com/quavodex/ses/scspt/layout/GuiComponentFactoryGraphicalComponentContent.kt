/*
 * Defers a GuiComponentFactory call: the factory, container and modifier are saved, and composing
 * the instance calls the factory's CreateGraphicalComponent with them.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Defers building the graphical component until composition, letting callers store the result as a
 * plain composable lambda.
 */
internal class GuiComponentFactoryGraphicalComponentContent(
    private val factory: GuiComponentFactory,
    private val appContainer: AppContainer,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    /**
     * Each recomposition calls the factory again, and the instance keeps no result between calls.
     */
    @Composable
    override fun invoke() {
        // Argument order here is container first, then modifier.
        factory.CreateGraphicalComponent(appContainer, modifier)
    }
}
