/*
 * Container predicate that ignores its argument and always returns true.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

object UpdateAlwaysTrue : (AppContainer) -> Boolean {
    override fun invoke(instance: AppContainer) = true
}
