/*
 * Declares the state-holder contract for an AppBlockViewContainer, which combines an observable
 * data model with scrolling through ScrollStateHolderHelper.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.StateFlow

import com.quavodex.ses.scspt.domain.model.BlockViewContainerDataModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer

interface AppBlockViewContainerStateHolder :
    AppContainerStateHolder<AppBlockViewContainer>, ScrollStateHolderHelper {
    val state: StateFlow<BlockViewContainerDataModel?>

    /**
     * May be null when no title is available.
     */
    val mainTitle: String?
}
