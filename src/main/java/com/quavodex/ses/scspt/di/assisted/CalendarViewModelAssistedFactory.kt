package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a CalendarViewModel from the AppTableCalendar given at runtime.
 */
interface CalendarViewModelAssistedFactory : AssistedFactoryViewModel<AppTableCalendar, CalendarViewModel>
