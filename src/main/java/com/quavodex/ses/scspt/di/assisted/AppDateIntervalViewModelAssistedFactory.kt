/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppDateInterval and
 * AppDateIntervalViewModel, with no further members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appdateinterval.AppDateIntervalViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDateIntervalViewModelAssistedFactory :
    AssistedFactoryViewModel<AppDateInterval, AppDateIntervalViewModel>
