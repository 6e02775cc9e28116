/*
 * Function object that accepts every AppContainer by returning true unconditionally.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

object AcceptAllContainers : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean = true
}
