/*
 * A no-op callback that accepts an AppContainer and does nothing with it.
 */
package com.quavodex.ses.scspt.layout.components.fileattachment

import com.quavodex.ses.scspt.parser.AppContainer

internal object EmptyContainerCallback : Function1<AppContainer, Unit> {
    override fun invoke(it: AppContainer) {}
}
