package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure.AppTableRowKeyFigureViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableRowKeyFigureViewModel from the AppTableRowKeyFigure given at runtime.
 */
interface AppTableRowKeyFigureAssistedFactory : AssistedFactoryViewModel<AppTableRowKeyFigure, AppTableRowKeyFigureViewModel>
