package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.tableLabelList.AppTableLabelListViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableLabelListViewModel from the AppTableLabelList given at runtime.
 */
interface AppTableLabelListViewModelAssistedFactory : AssistedFactoryViewModel<AppTableLabelList, AppTableLabelListViewModel>
