/*
 * Wraps an AppBlockContainer DTO in a view model whose interface calls and explicit actions all go
 * to one stateHolder, the same instance that is handed to the base class.
 */
package com.quavodex.ses.scspt.layout.components.appBlockContainer

import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockContainerStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockContainerStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer

class AppBlockContainerViewModel(
    dto: AppBlockContainer,
    private val stateHolder: AppBlockContainerStateHolderImpl,
) : AppContainerStateHolderViewModel<AppBlockContainer>(dto, stateHolder),
    AppBlockContainerStateHolder by stateHolder {

    /**
     * A click becomes a handleDto call on the state holder, which decides what handling the DTO
     * means.
     */
    fun click() = stateHolder.handleDto()

    fun scroll(scrollPosition: Float) = stateHolder.scroll(scrollPosition)
}
