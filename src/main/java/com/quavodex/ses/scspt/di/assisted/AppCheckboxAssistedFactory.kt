/*
 * Names the AssistedFactoryViewModel pairing of AppCheckbox with AppCheckBoxViewModel, whose names
 * differ in the case of "Box".
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appCheckBox.AppCheckBoxViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppCheckboxAssistedFactory : AssistedFactoryViewModel<AppCheckbox, AppCheckBoxViewModel>
