/*
 * Turns an AppBlockContainer's dto into an observable UI model and forwards user actions to the
 * interactor or to a scrolling ancestor. Both state properties are lazy and read dto on first
 * access, so dto must be set before state is read. The one coroutine scope, stateHolderScope,
 * drives both the state collection and the scroll lookup.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import com.quavodex.ses.scspt.domain.interactor.AppBlockContainerInteractor
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderPublisher
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer

class AppBlockContainerStateHolderImpl(private val interactor: AppBlockContainerInteractor) :
    AppBlockContainerStateHolder, AppContainerStateHolderContextInjector<AppBlockContainer>() {

    /**
     * The interactor flow is built only once, from the dto as it is on first access.
     */
    private val _state: Flow<AppBlockContainerUIModel?> by lazy {
        interactor.getBlockContainer(dto)
    }

    /**
     * Eagerly starts collecting in stateHolderScope as soon as state is first read. The initial
     * value from toUiModel gives observers a synchronous model before the flow emits.
     */
    override val state: StateFlow<AppBlockContainerUIModel?> by lazy {
        _state.stateIn(
            stateHolderScope,
            SharingStarted.Eagerly,
            initialValue = interactor.toUiModel(dto)
        )
    }

    /**
     * Only asks the interactor to toggle expansion; state changes only if the interactor's flow
     * then emits a new model.
     */
    fun handleDto() {
        interactor.toggleExpandState(dto)
    }

    /**
     * The ancestor lookup and the scroll request both run inside a coroutine, because scrollTo is
     * a suspend call.
     */
    fun scroll(scrollPosition: Float) {
        stateHolderScope.launch {
            // Walk up from this container to the nearest one whose state holder can scroll
            var container: AppContainer? = dto
            // Stops at the first container, starting with dto itself, whose registered holder is a
            // ScrollStateHolderHelper, such as AppBlockViewContainerStateHolderImpl. If the chain
            // runs out of parents, container ends as null.
            while (container != null &&
                AppContainerStateHolderPublisher.getStateHolder(container) !is ScrollStateHolderHelper
            ) {
                container = container.parent
            }
            // The holder is looked up again rather than kept from the loop. When container is null
            // or the safe cast fails, nothing is scrolled.
            val scrollStateHolder = container?.let { AppContainerStateHolderPublisher.getStateHolder(it) }
                as? ScrollStateHolderHelper
            scrollStateHolder?.scrollTo(scrollPosition)
        }
    }
}
