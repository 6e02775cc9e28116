/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppLabel with AppLabelViewModel; it
 * declares nothing else.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.label.AppLabelViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppLabelViewModelAssistedFactory : AssistedFactoryViewModel<AppLabel, AppLabelViewModel>
