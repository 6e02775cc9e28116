package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.AppTableRowDashboardBasicInfoTextViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableRowDashboardBasicInfoTextViewModel from the AppTableRowDashboardBasicInfoText given at runtime.
 */
interface AppTableRowDashboardBasicInfoTextViewModelAssistedFactory : AssistedFactoryViewModel<AppTableRowDashboardBasicInfoText, AppTableRowDashboardBasicInfoTextViewModel>
