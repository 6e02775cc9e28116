/*
 * Returns true for every argument, because the parameter is already a non-null AppContainer.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

object IsContainer : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container is AppContainer
    }
}
