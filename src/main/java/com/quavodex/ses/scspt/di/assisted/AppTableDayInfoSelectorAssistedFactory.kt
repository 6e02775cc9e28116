package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a DayInfoSelectorViewModel from the AppTableDayInfoSelector given at runtime.
 */
interface AppTableDayInfoSelectorAssistedFactory : AssistedFactoryViewModel<AppTableDayInfoSelector, DayInfoSelectorViewModel>
