package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryStatusMessageViewModel

/**
 * Builds an AppStatusMessageViewModel from the AppStatusMessageSupport given at runtime.
 */
interface AppStatusMessageAssistedFactory : AssistedFactoryStatusMessageViewModel<AppStatusMessageSupport, AppStatusMessageViewModel>
