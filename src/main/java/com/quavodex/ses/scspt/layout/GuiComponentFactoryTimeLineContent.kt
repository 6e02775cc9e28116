/*
 * Wraps a timeline container as a parameterless composable lambda, so a layout can render the
 * timeline later from the stored values.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.timeline.TimeLineContainer
import com.quavodex.ses.scspt.parser.AppContainer

        /**
         * Holds the modifier and container for a timeline entry; invoking renders the timeline
         * container keyed by that container's uuid.
         */
        internal class GuiComponentFactoryTimeLineContent(
            private val modifier: Modifier,
            private val appContainer: AppContainer,
        ) : @androidx.compose.runtime.Composable
        () -> Unit {

            @androidx.compose.runtime.Composable
            override fun invoke() {
                // TimeLineContainer is called as a function, with the modifier first and the uuid
                // second.
                TimeLineContainer(modifier, appContainer.uuid)
            }
        }
