package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a GroupCalendarViewModel from the AppTableCalendar given at runtime.
 */
interface GroupCalendarViewModelAssistedFactory : AssistedFactoryViewModel<AppTableCalendar, GroupCalendarViewModel>
