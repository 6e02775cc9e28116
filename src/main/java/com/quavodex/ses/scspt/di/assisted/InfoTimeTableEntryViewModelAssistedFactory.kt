/*
 * Gives AssistedFactoryInfoElementViewModel a name fixed to DAppInfoTimeTableEntry input and
 * InfoTimeTableEntryViewModel output; it adds no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoTimeTableEntry.InfoTimeTableEntryViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

interface InfoTimeTableEntryViewModelAssistedFactory :
    AssistedFactoryInfoElementViewModel<DAppInfoTimeTableEntry, InfoTimeTableEntryViewModel>
