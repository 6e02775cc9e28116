/*
 * Gives AssistedFactoryInfoElementViewModel a name fixed to DAppInfoIconTitleText input and
 * InfoIconTitleTextViewModel output; it adds no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel

interface InfoIconTitleTextViewModelAssistedFactory :
    AssistedFactoryInfoElementViewModel<DAppInfoIconTitleText, InfoIconTitleTextViewModel>
