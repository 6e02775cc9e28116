package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.tableFeaturesBand.AppTableFeaturesBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableFeaturesBandViewModel from the AppTableFeaturesBand given at runtime.
 */
interface AppTableFeaturesBandViewModelAssistedFactory : AssistedFactoryViewModel<AppTableFeaturesBand, AppTableFeaturesBandViewModel>
