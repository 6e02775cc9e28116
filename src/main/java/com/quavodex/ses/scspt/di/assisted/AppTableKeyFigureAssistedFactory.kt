package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.apptablekeyfigure.AppTableKeyFigureViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

/**
 * Builds a AppTableKeyFigureViewModel from the AppTableKeyFigure given at runtime.
 */
interface AppTableKeyFigureAssistedFactory : AssistedFactoryViewModel<AppTableKeyFigure, AppTableKeyFigureViewModel>
