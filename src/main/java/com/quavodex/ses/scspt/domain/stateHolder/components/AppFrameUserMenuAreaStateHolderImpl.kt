/*
 * User-menu area holder with no own members; scroll calls are delegated to the helper given at
 * construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea

class AppFrameUserMenuAreaStateHolderImpl(
    scrollStateHelper: ScrollStateHolderHelper,
) : AppFrameUserMenuAreaStateHolder,
    AppFrameAreaStateHolderImpl<AppFrameUserMenuArea>(
        scrollStateHelper
    )
