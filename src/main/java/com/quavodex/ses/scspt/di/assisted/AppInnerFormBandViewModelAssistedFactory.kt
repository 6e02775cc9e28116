/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppInnerFormBand and
 * AppInnerFormBandViewModel, adding no members of its own.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.innerFormBand.AppInnerFormBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppInnerFormBandViewModelAssistedFactory :
    AssistedFactoryViewModel<AppInnerFormBand, AppInnerFormBandViewModel>
