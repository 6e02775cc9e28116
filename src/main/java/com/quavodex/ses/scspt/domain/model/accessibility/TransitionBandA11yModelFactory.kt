/*
 * Declares the factory contract that builds a TransitionBandA11yModel from an
 * AppViewTransitionBand DTO.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand

interface TransitionBandA11yModelFactory {
    fun createTransitionBandModel(dto: AppViewTransitionBand): TransitionBandA11yModel
}
