/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppKeyFigureBand and
 * AppKeyFigureBandViewModel, declaring nothing beyond them.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appkeyfigureband.AppKeyFigureBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppKeyFigureBandAssistedFactory :
    AssistedFactoryViewModel<AppKeyFigureBand, AppKeyFigureBandViewModel>
