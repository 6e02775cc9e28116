package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.frameArea.FrameWorkspaceAreaViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a FrameWorkspaceAreaViewModel from the AppFrameWorkspaceArea given at runtime.
 */
interface FrameWorkspaceAreaViewModelAssistedFactory : AssistedFactoryViewModel<AppFrameWorkspaceArea, FrameWorkspaceAreaViewModel>
