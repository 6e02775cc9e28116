package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.frameArea.FrameDashboardAreaViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a FrameDashboardAreaViewModel from the AppFrameDashboardArea given at runtime.
 */
interface FrameDashboardAreaViewModelAssistedFactory : AssistedFactoryViewModel<AppFrameDashboardArea, FrameDashboardAreaViewModel>
