package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoElementFromTo.InfoElementFromToViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

/**
 * Builds an InfoElementFromToViewModel from the DAppInfoFromTo info element given at runtime.
 */
interface InfoElementFromToViewModelAssistedFactory : AssistedFactoryInfoElementViewModel<DAppInfoFromTo, InfoElementFromToViewModel>
