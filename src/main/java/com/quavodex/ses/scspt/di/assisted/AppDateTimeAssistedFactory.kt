/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppDateTime with AppDateTimeViewModel;
 * it declares nothing else.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appdatetime.AppDateTimeViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDateTimeAssistedFactory : AssistedFactoryViewModel<AppDateTime, AppDateTimeViewModel>
