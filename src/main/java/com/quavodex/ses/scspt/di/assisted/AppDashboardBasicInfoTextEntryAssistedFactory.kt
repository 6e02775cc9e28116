/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppDashboardBasicInfoTextEntry and
 * DashboardBasicInfoTextEntryViewModel, adding no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.DashboardBasicInfoTextEntryViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDashboardBasicInfoTextEntryAssistedFactory :
    AssistedFactoryViewModel<AppDashboardBasicInfoTextEntry, DashboardBasicInfoTextEntryViewModel>
