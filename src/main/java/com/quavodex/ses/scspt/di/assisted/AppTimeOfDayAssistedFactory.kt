package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.time.ofday.AppTimeOfDayViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds an AppTimeOfDayViewModel from the AppTimeOfDay given at runtime.
 */
interface AppTimeOfDayAssistedFactory : AssistedFactoryViewModel<AppTimeOfDay, AppTimeOfDayViewModel>
