package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.frameArea.FrameEventListAreaViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a FrameEventListAreaViewModel from the AppFrameEventListArea given at runtime.
 */
interface FrameEventListAreaViewModelAssistedFactory : AssistedFactoryViewModel<AppFrameEventListArea, FrameEventListAreaViewModel>
