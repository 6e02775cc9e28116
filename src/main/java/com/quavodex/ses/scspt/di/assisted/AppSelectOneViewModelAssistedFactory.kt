package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appselectone.AppSelectOneViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppSelectOneViewModel from the AppSelectOne given at runtime.
 */
interface AppSelectOneViewModelAssistedFactory : AssistedFactoryViewModel<AppSelectOne, AppSelectOneViewModel>
