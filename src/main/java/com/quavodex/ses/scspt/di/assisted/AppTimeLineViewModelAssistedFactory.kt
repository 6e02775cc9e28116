package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.timeline.AppTimeLineViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds an AppTimeLineViewModel from the AppTableTimeline given at runtime.
 */
interface AppTimeLineViewModelAssistedFactory : AssistedFactoryViewModel<AppTableTimeline, AppTimeLineViewModel>
