package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayIntervalViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds an AppTimeOfDayIntervalViewModel from the AppTimeOfDayInterval given at runtime.
 */
interface AppTimeOfDayIntervalViewModelAssistedFactory : AssistedFactoryViewModel<AppTimeOfDayInterval, AppTimeOfDayIntervalViewModel>
