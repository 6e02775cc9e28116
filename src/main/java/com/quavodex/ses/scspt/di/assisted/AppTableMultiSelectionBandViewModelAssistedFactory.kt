package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand.AppTableMultiSelectionBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableMultiSelectionBandViewModel from the AppTableMultiSelectionBand given at runtime.
 */
interface AppTableMultiSelectionBandViewModelAssistedFactory : AssistedFactoryViewModel<AppTableMultiSelectionBand, AppTableMultiSelectionBandViewModel>
