/*
 * Builds the view model for an AppBlockViewContainer DTO. The base class and the
 * AppBlockViewContainerStateHolder delegation share one stateHolder, and accessibility taps are
 * forwarded to it.
 */
package com.quavodex.ses.scspt.layout.components.appBlockViewContainer

import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockViewContainerStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockViewContainerStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

class AppBlockViewContainerViewModel(
    dto: AppBlockViewContainer,
    private val stateHolder: AppBlockViewContainerStateHolderImpl,
) : AppContainerStateHolderViewModel<AppBlockViewContainer>(dto, stateHolder),
    AppBlockViewContainerStateHolder by stateHolder {

    fun onAccessibilityCloseTap() = stateHolder.onAccessibilityCloseTap()

    /**
     * The tapped AppButton is passed through unchanged, so the state holder decides what a
     * transition band tap does with it.
     */
    fun onAccessibilityTransitionBandTap(appButton: AppButton) = stateHolder.onAccessibilityTransitionBandTap(appButton)

}
