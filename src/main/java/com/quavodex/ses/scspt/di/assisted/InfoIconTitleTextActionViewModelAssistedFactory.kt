/*
 * Gives AssistedFactoryInfoElementViewModel a name fixed to DAppInfoIconTitleTextAction input and
 * InfoIconTitleTextActionViewModel output; it adds no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction.InfoIconTitleTextActionViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

interface InfoIconTitleTextActionViewModelAssistedFactory :
    AssistedFactoryInfoElementViewModel<DAppInfoIconTitleTextAction, InfoIconTitleTextActionViewModel>
