/*
 * Workspace area holder with no own members; it fixes T and hands the scroll helper to the shared
 * base class.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

class AppFrameWorkspaceAreaStateHolderImpl(
    scrollStateHelper: ScrollStateHolderHelper,
) : AppFrameWorkspaceAreaStateHolder,
    AppFrameAreaStateHolderImpl<AppFrameWorkspaceArea>(
        scrollStateHelper
    )
