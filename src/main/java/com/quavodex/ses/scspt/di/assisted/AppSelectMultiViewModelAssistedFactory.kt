package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appselectmulti.AppSelectMultiViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppSelectMultiViewModel from the AppSelectMulti given at runtime.
 */
interface AppSelectMultiViewModelAssistedFactory : AssistedFactoryViewModel<AppSelectMulti, AppSelectMultiViewModel>
