/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppInput with AppInputViewModel; it
 * adds no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appinput.AppInputViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppInputAssistedFactory : AssistedFactoryViewModel<AppInput, AppInputViewModel>
