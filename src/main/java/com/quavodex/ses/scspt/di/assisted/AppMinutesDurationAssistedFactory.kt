/*
 * Pairs AppMinutesDuration with AppMinutesDurationViewModel through AssistedFactoryViewModel;
 * being internal, it is visible only within this module.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.time.minutesduration.AppMinutesDurationViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

internal interface AppMinutesDurationAssistedFactory :
    AssistedFactoryViewModel<AppMinutesDuration, AppMinutesDurationViewModel>
