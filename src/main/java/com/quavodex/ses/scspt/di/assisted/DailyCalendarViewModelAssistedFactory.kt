package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dailyCalendar.DailyCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a DailyCalendarViewModel from the AppTableCalendar given at runtime.
 */
interface DailyCalendarViewModelAssistedFactory : AssistedFactoryViewModel<AppTableCalendar, DailyCalendarViewModel>
