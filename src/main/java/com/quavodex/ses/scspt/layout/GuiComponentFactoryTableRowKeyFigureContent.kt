/*
 * Wraps a table row key figure container as a parameterless composable lambda, so a layout can
 * keep it as content and render it when needed.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure.AppTableRowKeyFigureComponent
import com.quavodex.ses.scspt.parser.AppContainer

        /**
         * Binds one container to the table row key figure composable, keeping the modifier and
         * container fixed for every later invocation of this lambda.
         */
        internal class GuiComponentFactoryTableRowKeyFigureContent(
            private val modifier: Modifier,
            private val appContainer: AppContainer,
        ) : @androidx.compose.runtime.Composable
        () -> Unit {

            @androidx.compose.runtime.Composable
            override fun invoke() {
                // A direct function call with no component instance; the modifier comes first and
                // the uuid second.
                AppTableRowKeyFigureComponent(modifier, appContainer.uuid)
            }
        }
