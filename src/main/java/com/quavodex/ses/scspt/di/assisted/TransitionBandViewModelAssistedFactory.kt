/*
 * Gives AssistedFactoryViewModel a name fixed to AppViewTransitionBand input and
 * TransitionBandViewModel output, adding no members.
 */
package com.quavodex.ses.scspt.di.assisted

import com.quavodex.ses.scspt.layout.components.transitionBand.TransitionBandViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel

interface TransitionBandViewModelAssistedFactory:
    AssistedFactoryViewModel<AppViewTransitionBand, TransitionBandViewModel>
