/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppDaysDurationInterval and
 * AppDaysDurationIntervalViewModel, adding no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.time.daysdurationinterval.AppDaysDurationIntervalViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDaysDurationIntervalViewModelAssistedFactory :
    AssistedFactoryViewModel<AppDaysDurationInterval, AppDaysDurationIntervalViewModel>
