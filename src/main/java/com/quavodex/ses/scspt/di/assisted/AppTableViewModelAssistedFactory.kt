package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.table.AppTableViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableViewModel from the AppTable given at runtime.
 */
interface AppTableViewModelAssistedFactory : AssistedFactoryViewModel<AppTable, AppTableViewModel>
