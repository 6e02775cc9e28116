/*
 * Wraps a table dashboard info text container as a parameterless composable lambda; the container
 * is the only captured value, and its uuid is all that reaches the view.
 */
package com.quavodex.ses.scspt.layout

import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.TableDashboardBasicInfoTextView
import com.quavodex.ses.scspt.parser.AppContainer

        /**
         * Takes no modifier, so layout placement for this table dashboard text is left to whatever
         * the called view applies itself.
         */
        internal class GuiComponentFactoryTableDashboardBasicInfoTextContent(
            private val appContainer: AppContainer,
        ) : @androidx.compose.runtime.Composable
        () -> Unit {

            // There is no modifier to forward, so the view call takes the uuid as its single
            // argument.
            @androidx.compose.runtime.Composable
            override fun invoke() {
                // A fresh view object is created on every recomposition; only the container's uuid
                // is passed through, never the container itself.
                TableDashboardBasicInfoTextView().CreateTableDashboardBasicInfoText(appContainer.uuid)
            }
        }
