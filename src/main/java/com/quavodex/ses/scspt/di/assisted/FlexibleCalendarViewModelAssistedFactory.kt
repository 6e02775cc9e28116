package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.flexibleCalendar.FlexibleCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a FlexibleCalendarViewModel from the AppTableCalendar given at runtime.
 */
interface FlexibleCalendarViewModelAssistedFactory : AssistedFactoryViewModel<AppTableCalendar, FlexibleCalendarViewModel>
