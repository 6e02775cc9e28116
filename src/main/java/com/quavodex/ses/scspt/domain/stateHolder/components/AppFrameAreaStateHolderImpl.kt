/*
 * Base for frame-area holders: scroll behaviour is delegated to the passed helper, the dto comes
 * from the injector base, and isPublic is fixed true for every subclass.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderContextInjector
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

abstract class AppFrameAreaStateHolderImpl<T : AppFrameArea>(
    scrollStateHelper: ScrollStateHolderHelper,
) : AppContainerStateHolderContextInjector<T>(),
    AppFrameAreaStateHolder<T>, ScrollStateHolderHelper by scrollStateHelper {

    final override val isPublic: Boolean
        get() = true
}
