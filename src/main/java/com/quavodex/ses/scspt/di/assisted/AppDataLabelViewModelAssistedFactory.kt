/*
 * Fixes AssistedFactoryViewModel's type arguments to the parsed AppDataLabel and
 * AppDataLabelViewModel, declaring nothing beyond them.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.dataLabel.AppDataLabelViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppDataLabelViewModelAssistedFactory :
    AssistedFactoryViewModel<AppDataLabel, AppDataLabelViewModel>
