/*
 * Joins the container holder contract for a frame-area dto type T with the scroll helper contract
 * in one interface.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

interface AppFrameAreaStateHolder<T : AppFrameArea> : AppContainerStateHolder<T>,
    ScrollStateHolderHelper
