/*
 * Container callback that ignores its argument and does nothing, returning Unit.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

object UpdateNoOp : (AppContainer) -> Unit {
    override fun invoke(instance: AppContainer) = Unit
}
