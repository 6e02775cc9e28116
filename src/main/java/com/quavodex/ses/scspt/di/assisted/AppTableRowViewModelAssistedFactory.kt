package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.table.AppTableRowViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableRowViewModel from the AppTableRow given at runtime.
 */
interface AppTableRowViewModelAssistedFactory : AssistedFactoryViewModel<AppTableRow, AppTableRowViewModel>
