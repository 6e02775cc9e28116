package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.cardTable.CardTableViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a CardTableViewModel from the AppTableCard given at runtime.
 */
interface AppTableCardAssistedFactory : AssistedFactoryViewModel<AppTableCard, CardTableViewModel>
