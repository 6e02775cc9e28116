/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppMinutesDurationInterval and
 * AppMinutesDurationIntervalViewModel, adding no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval.AppMinutesDurationIntervalViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppMinutesDurationIntervalViewModelAssistedFactory :
    AssistedFactoryViewModel<AppMinutesDurationInterval, AppMinutesDurationIntervalViewModel>
