/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppBlockViewContainer and its
 * AppBlockViewContainerViewModel, declaring nothing else.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appBlockViewContainer.AppBlockViewContainerViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppBlockViewContainerViewModelAssistedFactory :
    AssistedFactoryViewModel<AppBlockViewContainer, AppBlockViewContainerViewModel>
