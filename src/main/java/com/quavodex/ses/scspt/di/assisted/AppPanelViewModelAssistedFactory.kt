/*
 * Names the AssistedFactoryViewModel pairing of the parsed AppPanel with AppPanelViewModel; it
 * adds no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.appPanel.AppPanelViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface AppPanelViewModelAssistedFactory : AssistedFactoryViewModel<AppPanel, AppPanelViewModel>
