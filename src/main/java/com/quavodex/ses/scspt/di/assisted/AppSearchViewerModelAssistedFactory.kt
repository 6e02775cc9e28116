/*
 * Pairs AppSearchViewer with AppSearchViewerViewModel; unlike the other inputs, AppSearchViewer
 * comes from the searchSelect layout package, not generated_dtos.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer
import com.quavodex.ses.scspt.layout.components.searchViewer.AppSearchViewerViewModel
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppSearchViewerModelAssistedFactory :
    AssistedFactoryViewModel<AppSearchViewer, AppSearchViewerViewModel>
