/*
 * Gives AssistedFactoryAppBaseViewModel a name fixed to DAppIconOverlay input and
 * OverlayIconViewModel output, adding no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.infoEmployee.OverlayIconViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryAppBaseViewModel

interface OverlayIconViewModelAssistedFactoryApp :
    AssistedFactoryAppBaseViewModel<DAppIconOverlay, OverlayIconViewModel>
