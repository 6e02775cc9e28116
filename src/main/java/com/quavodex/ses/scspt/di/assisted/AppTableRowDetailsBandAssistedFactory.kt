package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.tableRowDetails.AppTableRowStatusDetailsViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableRowStatusDetailsViewModel from the AppTableRowDetailsBand given at runtime.
 */
interface AppTableRowDetailsBandAssistedFactory : AssistedFactoryViewModel<AppTableRowDetailsBand, AppTableRowStatusDetailsViewModel>
