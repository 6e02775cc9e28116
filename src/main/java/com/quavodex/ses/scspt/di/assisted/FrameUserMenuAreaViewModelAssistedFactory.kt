package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.frameArea.FrameUserMenuAreaViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a FrameUserMenuAreaViewModel from the AppFrameUserMenuArea given at runtime.
 */
interface FrameUserMenuAreaViewModelAssistedFactory : AssistedFactoryViewModel<AppFrameUserMenuArea, FrameUserMenuAreaViewModel>
