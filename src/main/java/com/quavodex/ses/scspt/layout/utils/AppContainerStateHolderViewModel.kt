/*
 * Ties an AppContainerStateHolder to a ViewModel's lifetime by injecting the ViewModel scope and
 * the container on creation. The holder is closed together with the ViewModel, and public holders
 * are registered in the publisher on creation and removed on clear.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderPublisher
import com.quavodex.ses.scspt.parser.AppContainer

abstract class AppContainerStateHolderViewModel<T : AppContainer>(
    private val dto: T,
    private val stateHolder: AppContainerStateHolder<T>,
) : ViewModel() {

    init {
        stateHolder.inject(viewModelScope, dto)
        // The holder must implement AutoCloseable; otherwise this cast throws when the ViewModel
        // is built.
        addCloseable(stateHolder as AutoCloseable)
        if (stateHolder.isPublic) AppContainerStateHolderPublisher.publish(dto, stateHolder)
    }

    override fun onCleared() {
        if (stateHolder.isPublic) AppContainerStateHolderPublisher.unpublish(dto)
    }
}
