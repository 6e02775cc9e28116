/*
 * Gives AssistedFactoryInfoElementViewModel a name fixed to DAppInfoSimpleDayEntry input and
 * InfoElementSimpleDayViewModel output; it adds no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

interface InfoElementSingleDayViewModelAssistedFactory :
    AssistedFactoryInfoElementViewModel<DAppInfoSimpleDayEntry, InfoElementSimpleDayViewModel>
