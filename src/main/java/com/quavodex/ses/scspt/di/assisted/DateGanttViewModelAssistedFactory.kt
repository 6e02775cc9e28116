package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dateGantt.AppDateGanttViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds an AppDateGanttViewModel from the AppTableGanttDate given at runtime.
 */
interface DateGanttViewModelAssistedFactory : AssistedFactoryViewModel<AppTableGanttDate, AppDateGanttViewModel>
