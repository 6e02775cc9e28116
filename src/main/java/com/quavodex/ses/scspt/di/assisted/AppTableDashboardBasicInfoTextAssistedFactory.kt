package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.TableDashboardBasicInfoTextViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a TableDashboardBasicInfoTextViewModel from the AppTableDashboardBasicInfoText given at runtime.
 */
interface AppTableDashboardBasicInfoTextAssistedFactory : AssistedFactoryViewModel<AppTableDashboardBasicInfoText, TableDashboardBasicInfoTextViewModel>
