/*
 * Wraps a select-one entry as a composable lambda with no parameters, so a layout can hold it as
 * plain content and render it later.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appselectone.AppSelectOneComponent
import com.quavodex.ses.scspt.parser.AppContainer

        /**
         * Holds the modifier and container for a select-one entry; invoking renders the selection
         * component keyed by that container's uuid.
         */
        internal class GuiComponentFactorySelectOneContent(
            private val modifier: Modifier,
            private val appContainer: AppContainer,
        ) : @androidx.compose.runtime.Composable
        () -> Unit {

            @androidx.compose.runtime.Composable
            override fun invoke() {
                // The container reaches the component only through its uuid, passed positionally
                // after the modifier.
                AppSelectOneComponent(modifier, appContainer.uuid)
            }
        }
