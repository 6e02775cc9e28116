/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppDaysDuration and
 * AppDaysDurationViewModel, declaring nothing beyond them.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.time.daysduration.AppDaysDurationViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDaysDurationViewModelAssistedFactory :
    AssistedFactoryViewModel<AppDaysDuration, AppDaysDurationViewModel>
