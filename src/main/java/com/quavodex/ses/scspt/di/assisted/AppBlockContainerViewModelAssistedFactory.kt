/*
 * Fixes AssistedFactoryViewModel's two type arguments to AppBlockContainer and
 * AppBlockContainerViewModel, adding no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appBlockContainer.AppBlockContainerViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppBlockContainerViewModelAssistedFactory :
    AssistedFactoryViewModel<AppBlockContainer, AppBlockContainerViewModel>
