/*
 * Event-list area holder with no own members; it only fixes T and passes the scroll helper to the
 * shared base.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea

class AppFrameEventListAreaStateHolderImpl(
    scrollStateHelper: ScrollStateHolderHelper,
) : AppFrameEventListAreaStateHolder,
    AppFrameAreaStateHolderImpl<AppFrameEventListArea>(
        scrollStateHelper
    )
