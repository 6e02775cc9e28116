/*
 * Predicate that accepts containers whose id exactly equals the id given at construction.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal class ShadowChildIdFilter(private val id: String) : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        container.id == id
}
