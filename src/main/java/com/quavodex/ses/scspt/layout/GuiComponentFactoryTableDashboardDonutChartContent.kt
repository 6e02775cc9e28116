/*
 * Turns a donut chart container into a parameterless composable lambda, binding its modifier and
 * container once at construction.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.appTableDashboardDonut.AppTableDashboardDonutChartComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Dashboard donut chart wrapper; the chart is resolved from the container's uuid, and a new
 * component is created on every invocation.
 */
internal class GuiComponentFactoryTableDashboardDonutChartContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The modifier goes first and the uuid second, positionally, and the component object is
        // dropped after the call.
        AppTableDashboardDonutChartComponent().CreateComponent(
            modifier,
            appContainer.uuid
        )
    }

}
