package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.apptime.AppTimeViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds an AppTimeViewModel from the AppTime given at runtime.
 */
interface AppTimeAssistedFactory : AssistedFactoryViewModel<AppTime, AppTimeViewModel>
