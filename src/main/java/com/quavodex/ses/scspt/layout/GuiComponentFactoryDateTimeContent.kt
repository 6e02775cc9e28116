/*
 * Packs a modifier and an AppContainer into a composable lambda whose invocation draws an
 * AppDateTimeComponent for the container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appdatetime.AppDateTimeComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppDateTimeComponent
 */
internal class GuiComponentFactoryDateTimeContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only appContainer.uuid is handed on, read when this runs rather than at construction.
        AppDateTimeComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
