/*
 * Holds a modifier and a container and, when composed, renders the block container component for
 * that container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appBlockContainer.AppBlockContainerComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Composable wrapper for a block container; the modifier passed at construction is applied
 * unchanged on every recomposition of this lambda.
 */
internal class GuiComponentFactoryBlockContainerContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new AppBlockContainerComponent is built on each call, and only the uuid identifies
        // which container it shows.
        AppBlockContainerComponent().CreateBlockContainer(
            modifier,
            appContainer.uuid
        )
    }

}
