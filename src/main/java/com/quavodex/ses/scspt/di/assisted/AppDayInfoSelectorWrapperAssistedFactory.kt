/*
 * Pairs the parsed AppDayInfoSelector with DayInfoSelectorWrapperViewModel through
 * AssistedFactoryViewModel, even though the two types are named differently.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorWrapperViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDayInfoSelectorWrapperAssistedFactory :
    AssistedFactoryViewModel<AppDayInfoSelector, DayInfoSelectorWrapperViewModel>
