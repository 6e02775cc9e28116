/*
 * Gives AssistedFactoryInfoElementViewModel a name fixed to DAppInfoHistory input and
 * InfoHistoryViewModel output, adding no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoHistory.InfoHistoryViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

interface InfoHistoryViewModelAssistedFactory :
    AssistedFactoryInfoElementViewModel<DAppInfoHistory, InfoHistoryViewModel>
