package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appTableDashboardDonut.AppTableDashboardDonutChartViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableDashboardDonutChartViewModel from the AppTableDashboardDonutChart given at runtime.
 */
interface AppTableDashboardDonutChartAssistedFactory : AssistedFactoryViewModel<AppTableDashboardDonutChart, AppTableDashboardDonutChartViewModel>
