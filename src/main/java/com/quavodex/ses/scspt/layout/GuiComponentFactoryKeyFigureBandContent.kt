/*
 * Wraps the key figure band as a no-argument composable lambda whose output depends only on the
 * modifier and container given at construction.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appkeyfigureband.AppKeyFigureBandComponent
import com.quavodex.ses.scspt.parser.AppContainer

        /**
         * Holds the modifier and container captured when the factory built this entry, so invoking
         * later renders the key figure band for that container's uuid.
         */
        internal class GuiComponentFactoryKeyFigureBandContent(
            private val modifier: Modifier,
            private val appContainer: AppContainer,
        ) : @androidx.compose.runtime.Composable
        () -> Unit {

            @androidx.compose.runtime.Composable
            override fun invoke() {
                // Called directly as a composable with positional arguments, modifier then uuid,
                // so no component instance is built.
                AppKeyFigureBandComponent(modifier, appContainer.uuid)
            }
        }
