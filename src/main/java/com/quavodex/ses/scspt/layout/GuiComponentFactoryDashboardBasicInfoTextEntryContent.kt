/*
 * Lets a container's dashboard basic info text entry be stored now and composed later; composing
 * an instance draws the entry for the saved uuid and modifier.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.DashboardBasicInfoTextEntryView
import com.quavodex.ses.scspt.parser.AppContainer

        /**
         * Captures modifier and container so the dashboard text entry can be rendered later as a
         * plain composable lambda with no arguments.
         */
        internal class GuiComponentFactoryDashboardBasicInfoTextEntryContent(
            private val modifier: Modifier,
            private val appContainer: AppContainer,
        ) : @androidx.compose.runtime.Composable
        () -> Unit {

            // invoke takes no parameters, so everything the entry sees comes from the two
            // constructor values; to change either one, build a new instance.
            @androidx.compose.runtime.Composable
            override fun invoke() {
                // A new view instance is created on each recomposition; it receives the captured
                // modifier and only the container's uuid.
                DashboardBasicInfoTextEntryView().CreateDashboardBasicInfoTextEntry(modifier, appContainer.uuid)
            }
        }
