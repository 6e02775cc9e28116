package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a BottomBarViewModel from the AppFrameAreaContainer given at runtime.
 */
interface BottomBarViewModelAssistedFactory : AssistedFactoryViewModel<AppFrameAreaContainer, BottomBarViewModel>
