/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppButton with AppButtonViewModel; it
 * adds no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.button.AppButtonViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppButtonViewModelAssistedFactory : AssistedFactoryViewModel<AppButton, AppButtonViewModel>
