package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appSubmitBand.AppSubmitBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppSubmitBandViewModel from the AppSubmitsBand given at runtime.
 */
interface AppSubmitBandViewModelAssistedFactory : AssistedFactoryViewModel<AppSubmitsBand, AppSubmitBandViewModel>
