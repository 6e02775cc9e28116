/*
 * Backs an AppBlockViewContainer with a state flow built from its dto. It reads its title from the
 * parent block container and forwards accessibility taps to the navigation and transition-band
 * interactors. Scrolling is delegated entirely to the injected ScrollStateHolderHelperImpl.
 * Because of this, other containers that search up their parent chain for a
 * ScrollStateHolderHelper can target this holder.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import com.quavodex.ses.scspt.domain.interactor.AppBlockViewContainerInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.TransitionBandInteractor
import com.quavodex.ses.scspt.domain.model.BlockViewContainerDataModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelperImpl
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

class AppBlockViewContainerStateHolderImpl(
    interactor: AppBlockViewContainerInteractor,
    private val transitionBandInteractor: TransitionBandInteractor,
    private val navigationInteractor: NavigationInteractor,
    private val scrollHelper: ScrollStateHolderHelperImpl
) :
    AppBlockViewContainerStateHolder, ScrollStateHolderHelper,
    AppContainerStateHolderContextInjector<AppBlockViewContainer>() {

    /**
     * This is null whenever the parent is missing or is not an AppBlockContainer. It is cached
     * after first access, so a later change of parent is not reflected.
     */
    val blockParent: AppBlockContainer? by lazy {
        dto.parent as? AppBlockContainer
    }

    /**
     * Collection starts eagerly in stateHolderScope, and toDataModel supplies a synchronous first
     * value until getContainer emits.
     */
    override val state: StateFlow<BlockViewContainerDataModel?> by lazy {
        interactor.getContainer(dto).stateIn(
            scope = stateHolderScope,
            started = SharingStarted.Eagerly,
            initialValue = interactor.toDataModel(dto)
        )
    }

    /**
     * Computed on every read, so it follows the parent's current mainTitle and is null when
     * blockParent is null.
     */
    override val mainTitle: String?
        get() {
            return blockParent?.mainTitle
        }

    /**
     * This is the helper's own StateFlow, so its scroll positions are observed directly.
     */
    override val scroll: StateFlow<Float>
        get() {
            return scrollHelper.scroll
        }

    /**
     * Always true for this holder type.
     */
    override val isPublic: Boolean
        get() = true

    fun onAccessibilityCloseTap() {
        stateHolderScope.launch {
            // blockParent may be null here, and it is passed through as is.
            navigationInteractor.navigateUp(blockParent)
        }
    }

    fun onAccessibilityTransitionBandTap(appButton: AppButton) {
        stateHolderScope.launch {
            transitionBandInteractor.performButtonAction(appButton)
        }
    }

    /**
     * Both scroll operations delegate to the helper, keeping the position in one place.
     */
    override suspend fun scrollTo(scrollPosition: Float) {
        return scrollHelper.scrollTo(scrollPosition)
    }

    override suspend fun scrollConsumed() {
        return scrollHelper.scrollConsumed()
    }
}
