/*
 * Assigns the container's current children list to mldChildren's value, so that holder reflects
 * the children again.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

internal class ClearChildrenAction(private val container: AppContainer) {
    suspend fun run() {
        container.mldChildren.value = container.children
    }
}
