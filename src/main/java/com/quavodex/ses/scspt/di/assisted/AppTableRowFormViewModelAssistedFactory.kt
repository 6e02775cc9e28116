package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.tableRowForm.AppTableRowFormViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableRowFormViewModel from the AppTableRowForm given at runtime.
 */
interface AppTableRowFormViewModelAssistedFactory : AssistedFactoryViewModel<AppTableRowForm, AppTableRowFormViewModel>
